// Stand-in for androidx.viewbinding.ViewBindings (androidx.databinding:viewbinding), which no
// registry here serves: only what the app's databinding classes call.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/** Lookups used by the generated bindings. */
public final class ViewBindings {
  private ViewBindings() {
  }

  /** The view with the given id among the root's descendants, not the root itself; else null. */
  @Nullable
  public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup rootViewGroup = (ViewGroup) rootView;
    for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
      T view = rootViewGroup.getChildAt(i).findViewById(id);
      if (view != null) {
        return view;
      }
    }
    return null;
  }
}
