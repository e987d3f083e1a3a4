/*
 * Binds the new_pro layout, whose LinearLayoutCompat root holds three text views, one each for
 * meaning, phonetic and word. inflate creates the tree, optionally attaches it to a parent, and
 * hands the root to bind. bind finds the three views in that order and builds the holder only once
 * all are present. The first missing one ends bind with a NullPointerException that names it.
 */
package com.taltato.nayef_alsharhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltato.nayef_alsharhan.R;

public final class NewProBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Set once by bind and never reassigned. A holder from bind always has this view present.
   */
  @Nullable
  public final AppCompatTextView meaningTextView;

  @Nullable
  public final AppCompatTextView phoneticTextView;

  @Nullable
  public final AppCompatTextView wordTextView;

  /**
   * Private and reached only through bind. The three arguments share a type, so they must stay in
   * meaning, phonetic, word order to land in the right fields.
   */
  private NewProBinding(@NonNull LinearLayoutCompat rootView,
      @Nullable AppCompatTextView meaningTextView, @Nullable AppCompatTextView phoneticTextView,
      @Nullable AppCompatTextView wordTextView) {
    this.rootView = rootView;
    this.meaningTextView = meaningTextView;
    this.phoneticTextView = phoneticTextView;
    this.wordTextView = wordTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NewProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps the root detached. Adding it is left to the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewProBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The label gives each null lookup a single exit, and id keeps the id of the view that was not
    // found.
    missingId: {
      id = R.id.meaning_textView;
      AppCompatTextView meaningTextView = ViewBindings.findChildViewById(rootView, id);
      if (meaningTextView == null) {
        break missingId;
      }

      id = R.id.phonetic_textView;
      AppCompatTextView phoneticTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneticTextView == null) {
        break missingId;
      }

      id = R.id.word_textView;
      AppCompatTextView wordTextView = ViewBindings.findChildViewById(rootView, id);
      if (wordTextView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a LinearLayoutCompat
      // throws a ClassCastException here instead.
      return new NewProBinding((LinearLayoutCompat) rootView, meaningTextView, phoneticTextView,
          wordTextView);
    }
    // The numeric id is turned into its resource name, such as the word_textView entry, so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
