/*
 * Typed view binding for the a_activity_player layout. It finds the file-name, current-position
 * and duration labels, the seek bar, the play/pause, previous, next, repeat, replay-10 and
 * forward-10 buttons, two image views and the controls container. Each one is exposed as a final
 * field that is never null. The RelativeLayout root appears twice, as getRoot and as
 * layoutAActivityPlayer, because it is taken from the view passed in rather than looked up among
 * its children. As in the other bindings, inflate attaches by hand and delegates to bind, which
 * returns a complete binding or throws naming the first missing id.
 */
package com.taltato.nayef_alsharhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltato.nayef_alsharhan.R;

public final class AActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView assetFileNameTextView;

  @NonNull
  public final LinearLayoutCompat controlsContainer;

  @NonNull
  public final AppCompatImageButton forward10Button;

  @NonNull
  public final AppCompatImageView imgEquilizer;

  /**
   * The same object as rootView; bind fills it from the root itself, so it can never be reported
   * missing.
   */
  @NonNull
  public final RelativeLayout layoutAActivityPlayer;

  @NonNull
  public final AppCompatImageButton playPauseButton;

  @NonNull
  public final AppCompatTextView playerCurrentPositionTextView;

  @NonNull
  public final AppCompatTextView playerDurationTextView;

  @NonNull
  public final AppCompatImageButton playerNextBtn;

  @NonNull
  public final AppCompatImageButton playerPreviousBtn;

  @NonNull
  public final AppCompatSeekBar playerSeekBar;

  @NonNull
  public final AppCompatImageButton repeatAndRepeatOneBtn;

  @NonNull
  public final AppCompatImageButton replay10Button;

  @NonNull
  public final AppCompatImageView sectionImageView;

  /**
   * Private; instances come only from bind, after every lookup has succeeded, so each argument
   * here is already known to be non-null.
   */
  private AActivityPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView assetFileNameTextView,
      @NonNull LinearLayoutCompat controlsContainer,
      @NonNull AppCompatImageButton forward10Button, @NonNull AppCompatImageView imgEquilizer,
      @NonNull RelativeLayout layoutAActivityPlayer,
      @NonNull AppCompatImageButton playPauseButton,
      @NonNull AppCompatTextView playerCurrentPositionTextView,
      @NonNull AppCompatTextView playerDurationTextView,
      @NonNull AppCompatImageButton playerNextBtn,
      @NonNull AppCompatImageButton playerPreviousBtn,
      @NonNull AppCompatSeekBar playerSeekBar,
      @NonNull AppCompatImageButton repeatAndRepeatOneBtn,
      @NonNull AppCompatImageButton replay10Button,
      @NonNull AppCompatImageView sectionImageView) {
    this.rootView = rootView;
    this.assetFileNameTextView = assetFileNameTextView;
    this.controlsContainer = controlsContainer;
    this.forward10Button = forward10Button;
    this.imgEquilizer = imgEquilizer;
    this.layoutAActivityPlayer = layoutAActivityPlayer;
    this.playPauseButton = playPauseButton;
    this.playerCurrentPositionTextView = playerCurrentPositionTextView;
    this.playerDurationTextView = playerDurationTextView;
    this.playerNextBtn = playerNextBtn;
    this.playerPreviousBtn = playerPreviousBtn;
    this.playerSeekBar = playerSeekBar;
    this.repeatAndRepeatOneBtn = repeatAndRepeatOneBtn;
    this.replay10Button = replay10Button;
    this.sectionImageView = sectionImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root rather than the parent. The parent,
    // when given, only supplies layout params, and receives the root through addView only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.a_activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AActivityPlayerBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. A null result leaves the labeled block with id still set
    // to that view, and the code after the block turns it into the exception message.
    int id;
    missingId: {
      // Lookups run in the alphabetical order of the id names, and the first absent view ends the
      // search. If several views are missing, only the earliest in that order is reported.
      id = R.id.asset_file_name_textView;
      AppCompatTextView assetFileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (assetFileNameTextView == null) {
        break missingId;
      }

      id = R.id.controls_container;
      LinearLayoutCompat controlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.forward_10_button;
      AppCompatImageButton forward10Button = ViewBindings.findChildViewById(rootView, id);
      if (forward10Button == null) {
        break missingId;
      }

      id = R.id.img_equilizer;
      AppCompatImageView imgEquilizer = ViewBindings.findChildViewById(rootView, id);
      if (imgEquilizer == null) {
        break missingId;
      }

      // No lookup and no id assignment here, because the root is the view passed in. A failure in
      // a later lookup still reports that later id, not this one.
      RelativeLayout layoutAActivityPlayer = (RelativeLayout) rootView;

      id = R.id.play_pause_button;
      AppCompatImageButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.player_current_position_textView;
      AppCompatTextView playerCurrentPositionTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerCurrentPositionTextView == null) {
        break missingId;
      }

      id = R.id.player_duration_textView;
      AppCompatTextView playerDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerDurationTextView == null) {
        break missingId;
      }

      id = R.id.player_next_btn;
      AppCompatImageButton playerNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (playerNextBtn == null) {
        break missingId;
      }

      id = R.id.player_previous_btn;
      AppCompatImageButton playerPreviousBtn = ViewBindings.findChildViewById(rootView, id);
      if (playerPreviousBtn == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to AppCompatSeekBar happens at this assignment.
      // A view of another type under this id fails with ClassCastException rather than the
      // missing-id message.
      id = R.id.player_seek_bar;
      AppCompatSeekBar playerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (playerSeekBar == null) {
        break missingId;
      }

      id = R.id.repeat_and_repeat_one_btn;
      AppCompatImageButton repeatAndRepeatOneBtn = ViewBindings.findChildViewById(rootView, id);
      if (repeatAndRepeatOneBtn == null) {
        break missingId;
      }

      id = R.id.replay_10_button;
      AppCompatImageButton replay10Button = ViewBindings.findChildViewById(rootView, id);
      if (replay10Button == null) {
        break missingId;
      }

      id = R.id.section_image_view;
      AppCompatImageView sectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (sectionImageView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout again for the rootView field, so rootView and
      // layoutAActivityPlayer refer to the same view.
      return new AActivityPlayerBinding((RelativeLayout) rootView, assetFileNameTextView,
          controlsContainer, forward10Button, imgEquilizer, layoutAActivityPlayer, playPauseButton,
          playerCurrentPositionTextView, playerDurationTextView, playerNextBtn, playerPreviousBtn,
          playerSeekBar, repeatAndRepeatOneBtn, replay10Button, sectionImageView);
    }
    // Reached only by a break, so id is the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
