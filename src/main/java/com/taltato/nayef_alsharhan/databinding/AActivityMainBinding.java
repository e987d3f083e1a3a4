/*
 * Typed view binding for the a_activity_main layout. It inflates the layout or takes an existing
 * root, finds five required buttons by id, and exposes them as final fields next to the
 * LinearLayoutCompat root. The constructor is private and both inflate methods go through bind,
 * which either returns a fully filled binding or throws. As a result, a binding never holds a null
 * view.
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

public final class AActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton section1Button;

  @NonNull
  public final AppCompatButton section2Button;

  @NonNull
  public final AppCompatButton section3Button;

  @NonNull
  public final AppCompatButton section4Button;

  @NonNull
  public final AppCompatButton sher;

  private AActivityMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton section1Button, @NonNull AppCompatButton section2Button,
      @NonNull AppCompatButton section3Button, @NonNull AppCompatButton section4Button,
      @NonNull AppCompatButton sher) {
    this.rootView = rootView;
    this.section1Button = section1Button;
    this.section2Button = section2Button;
    this.section3Button = section3Button;
    this.section4Button = section4Button;
    this.sher = sher;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand afterwards. Inflating with
    // attach true would return the parent instead of the layout root, and bind needs the root.
    // Passing the parent still lets it supply layout params; the one-argument inflate passes none,
    // so the root then gets no parent layout params.
    View root = inflater.inflate(R.layout.a_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up. When a lookup returns null and the labeled block is
    // left, the code after the block therefore names exactly that missing view.
    int id;
    missingId: {
      id = R.id.section_1_button;
      AppCompatButton section1Button = ViewBindings.findChildViewById(rootView, id);
      if (section1Button == null) {
        break missingId;
      }

      id = R.id.section_2_button;
      AppCompatButton section2Button = ViewBindings.findChildViewById(rootView, id);
      if (section2Button == null) {
        break missingId;
      }

      id = R.id.section_3_button;
      AppCompatButton section3Button = ViewBindings.findChildViewById(rootView, id);
      if (section3Button == null) {
        break missingId;
      }

      id = R.id.section_4_button;
      AppCompatButton section4Button = ViewBindings.findChildViewById(rootView, id);
      if (section4Button == null) {
        break missingId;
      }

      id = R.id.sher;
      AppCompatButton sher = ViewBindings.findChildViewById(rootView, id);
      if (sher == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat; a root of another type fails here with
      // ClassCastException, not with the missing-id message.
      return new AActivityMainBinding((LinearLayoutCompat) rootView, section1Button,
          section2Button, section3Button, section4Button, sher);
    }
    // Turns the numeric id into its full resource name for the exception text, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
