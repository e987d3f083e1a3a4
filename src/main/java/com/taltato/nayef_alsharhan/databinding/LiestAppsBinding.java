/*
 * Wraps the liest_apps layout in a holder that keeps its root and its two buttons. Both inflate
 * overloads build the view tree and pass its root to bind, which looks up each button by id before
 * building the holder. Callers that already have the views can call bind directly. A missing
 * button ends bind with a NullPointerException naming its id.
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

public final class LiestAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @Nullable
  public final AppCompatButton listIslamApps;

  @Nullable
  public final AppCompatButton listLearnApss;

  private LiestAppsBinding(@NonNull LinearLayoutCompat rootView,
      @Nullable AppCompatButton listIslamApps, @Nullable AppCompatButton listLearnApss) {
    this.rootView = rootView;
    this.listIslamApps = listIslamApps;
    this.listLearnApss = listLearnApss;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LiestAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to size against, so the root's own layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiestAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. Attaching is left to the addView below,
    // so the root is added at most once.
    View root = inflater.inflate(R.layout.liest_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiestAppsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Buttons are checked in field order, so if both are absent the error names list_islam_apps.
    missingId: {
      id = R.id.list_islam_apps;
      AppCompatButton listIslamApps = ViewBindings.findChildViewById(rootView, id);
      if (listIslamApps == null) {
        break missingId;
      }

      id = R.id.list_learn_apss;
      AppCompatButton listLearnApss = ViewBindings.findChildViewById(rootView, id);
      if (listLearnApss == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayoutCompat; any other root type fails here
      // with a ClassCastException.
      return new LiestAppsBinding((LinearLayoutCompat) rootView, listIslamApps, listLearnApss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
