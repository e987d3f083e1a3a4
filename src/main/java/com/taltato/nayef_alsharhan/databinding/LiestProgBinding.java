/*
 * Gives typed access to the five buttons of the liest_prog layout and its LinearLayoutCompat root.
 * inflate builds the views from the layout resource and passes the root to bind. bind resolves the
 * buttons one by one in a fixed order and builds the holder only after all five are found. If any
 * is missing, bind throws a NullPointerException naming the first absent id, and nothing is
 * returned.
 */
package com.taltato.nayef_alsharhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltato.nayef_alsharhan.R;

public final class LiestProgBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like each button field, this is set once from bind's lookup. When the holder comes from bind,
   * it is never null.
   */
  @Nullable
  public final AppCompatButton aktilsersn;

  @Nullable
  public final AppCompatButton mor;

  @Nullable
  public final AppCompatButton newapp;

  @Nullable
  public final AppCompatButton ofeliaudio;

  @Nullable
  public final AppCompatButton sherapps;

  private LiestProgBinding(@NonNull LinearLayoutCompat rootView,
      @Nullable AppCompatButton aktilsersn, @Nullable AppCompatButton mor,
      @Nullable AppCompatButton newapp, @Nullable AppCompatButton ofeliaudio,
      @Nullable AppCompatButton sherapps) {
    this.rootView = rootView;
    this.aktilsersn = aktilsersn;
    this.mor = mor;
    this.newapp = newapp;
    this.ofeliaudio = ofeliaudio;
    this.sherapps = sherapps;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LiestProgBinding inflate(@NonNull LayoutInflater inflater) {
    // This form suits views the caller will add later; it is the same as inflate(inflater, null,
    // false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiestProgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params from it while staying detached. The
    // attachToParent flag alone decides whether addView runs.
    View root = inflater.inflate(R.layout.liest_prog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiestProgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The order of checks decides the error. For example, if mor and sherapps are both missing,
    // mor is tested first and is the one reported.
    missingId: {
      id = R.id.aktilsersn;
      AppCompatButton aktilsersn = ViewBindings.findChildViewById(rootView, id);
      if (aktilsersn == null) {
        break missingId;
      }

      id = R.id.mor;
      AppCompatButton mor = ViewBindings.findChildViewById(rootView, id);
      if (mor == null) {
        break missingId;
      }

      id = R.id.newapp;
      AppCompatButton newapp = ViewBindings.findChildViewById(rootView, id);
      if (newapp == null) {
        break missingId;
      }

      id = R.id.ofeliaudio;
      AppCompatButton ofeliaudio = ViewBindings.findChildViewById(rootView, id);
      if (ofeliaudio == null) {
        break missingId;
      }

      id = R.id.sherapps;
      AppCompatButton sherapps = ViewBindings.findChildViewById(rootView, id);
      if (sherapps == null) {
        break missingId;
      }

      // The holder is built only after all five lookups succeed, so no field bound here is null.
      return new LiestProgBinding((LinearLayoutCompat) rootView, aktilsersn, mor, newapp, ofeliaudio,
          sherapps);
    }
    // The id left in id is the one whose lookup failed. Its resource name is the
    // package:type/entry string added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
