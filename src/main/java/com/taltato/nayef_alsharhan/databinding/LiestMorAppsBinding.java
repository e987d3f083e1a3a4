/*
 * Builds a holder for the liest_mor_apps layout: its LinearLayoutCompat root plus two buttons
 * whose ids are the same as in liest_apps. inflate creates the views and passes the root to bind.
 * bind finds each button under the root and returns the holder only if both exist; otherwise it
 * throws, naming the first missing id. The holder's fields are final, so it always reflects the
 * tree it was bound to.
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

public final class LiestMorAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @Nullable
  public final AppCompatButton listIslamApps;

  @Nullable
  public final AppCompatButton listLearnApss;

  private LiestMorAppsBinding(@NonNull LinearLayoutCompat rootView,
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
  public static LiestMorAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root stands alone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiestMorAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView attaches the view exactly once. A true
    // here together with the addView would try to add it twice.
    View root = inflater.inflate(R.layout.liest_mor_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiestMorAppsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The label lets each failed lookup jump straight to the error code below, with id still
    // holding the id that was not found.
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

      // This is the only call to the private constructor, so each bound field is non-null despite
      // the @Nullable marks.
      return new LiestMorAppsBinding((LinearLayoutCompat) rootView, listIslamApps, listLearnApss);
    }
    // getResourceName turns the integer id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
