/*
 * Typed view binding for a_ringtone_dialog_layout. A LinearLayout root holds three
 * LinearLayoutCompat containers for alarm, notification and ringtone, whose field names call them
 * buttons. bind looks up each one by id and throws naming the first one absent, so a returned
 * binding always has all three.
 */
package com.taltato.nayef_alsharhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltato.nayef_alsharhan.R;

public final class ARingtoneDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat alarmBtn;

  @NonNull
  public final LinearLayoutCompat notificationBtn;

  @NonNull
  public final LinearLayoutCompat ringtoneBtn;

  /**
   * Private; reached only from bind after all three lookups succeed, so none of the arguments is
   * null.
   */
  private ARingtoneDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat alarmBtn, @NonNull LinearLayoutCompat notificationBtn,
      @NonNull LinearLayoutCompat ringtoneBtn) {
    this.rootView = rootView;
    this.alarmBtn = alarmBtn;
    this.notificationBtn = notificationBtn;
    this.ringtoneBtn = ringtoneBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ARingtoneDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ARingtoneDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so bind receives the layout root; with attach true the inflater
    // would return the parent instead. The parent is used for layout params, and addView runs only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.a_ringtone_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ARingtoneDialogLayoutBinding bind(@NonNull View rootView) {
    // id always names the view being looked up, so the exception after the block reports the one
    // that was not found.
    int id;
    missingId: {
      id = R.id.alarm_btn;
      LinearLayoutCompat alarmBtn = ViewBindings.findChildViewById(rootView, id);
      if (alarmBtn == null) {
        break missingId;
      }

      id = R.id.notification_btn;
      LinearLayoutCompat notificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationBtn == null) {
        break missingId;
      }

      id = R.id.ringtone_btn;
      LinearLayoutCompat ringtoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneBtn == null) {
        break missingId;
      }

      // The root is cast to the framework LinearLayout while the three children are
      // LinearLayoutCompat. A root of another type fails here with ClassCastException.
      return new ARingtoneDialogLayoutBinding((LinearLayout) rootView, alarmBtn, notificationBtn,
          ringtoneBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
