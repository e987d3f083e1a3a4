/*
 * Holds typed references to the popup layout's root LinearLayoutCompat and its three buttons, so
 * callers need no repeated lookups. Instances come only from bind, which both inflate overloads
 * call after inflating the layout. bind resolves each child by id and stops at the first absent
 * one.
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

public final class PopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton abdatet;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnOk;

  /**
   * Private, so every instance passes through bind's id checks first.
   */
  private PopupBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton abdatet,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnOk) {
    this.rootView = rootView;
    this.abdatet = abdatet;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns the layout root rather than the
    // parent, which bind needs, and attaching is done by hand. The parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.abdatet;
      AppCompatButton abdatet = ViewBindings.findChildViewById(rootView, id);
      if (abdatet == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new PopupBinding((LinearLayoutCompat) rootView, abdatet, btnClose, btnOk);
    }
    // getResourceName gives the full name of the id, so a missing btn_ok yields a message ending
    // in id/btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
