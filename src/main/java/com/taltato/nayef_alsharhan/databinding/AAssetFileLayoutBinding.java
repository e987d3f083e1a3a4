/*
 * Typed view binding for a_asset_file_layout, the CardView row that AssetFilesAdapter also
 * inflates by the same layout id, though it reads the views with findViewById. It exposes the
 * title label and the set-ringtone and share buttons. bind checks them in that order and throws on
 * the first one it cannot find, so a returned binding has all three.
 */
package com.taltato.nayef_alsharhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltato.nayef_alsharhan.R;

public final class AAssetFileLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView assetFileNameTextView;

  @NonNull
  public final AppCompatImageButton setRingtoneBtn;

  @NonNull
  public final AppCompatImageButton shareBtn;

  /**
   * Private; only bind creates instances, once every lookup has returned a view.
   */
  private AAssetFileLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView assetFileNameTextView,
      @NonNull AppCompatImageButton setRingtoneBtn, @NonNull AppCompatImageButton shareBtn) {
    this.rootView = rootView;
    this.assetFileNameTextView = assetFileNameTextView;
    this.setRingtoneBtn = setRingtoneBtn;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AAssetFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AAssetFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false because attaching during inflation would return the parent, not
    // the CardView that bind expects. The root is added to the parent by hand only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.a_asset_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AAssetFileLayoutBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message thrown after the block names the view that
    // was actually missing.
    int id;
    missingId: {
      id = R.id.asset_file_name_textView;
      AppCompatTextView assetFileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (assetFileNameTextView == null) {
        break missingId;
      }

      id = R.id.set_ringtone_btn;
      AppCompatImageButton setRingtoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (setRingtoneBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      AppCompatImageButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type fails on this cast instead of with the
      // missing-id message.
      return new AAssetFileLayoutBinding((CardView) rootView, assetFileNameTextView, setRingtoneBtn,
          shareBtn);
    }
    // Turns the numeric id into its resource name, so the exception states which of the three
    // views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
