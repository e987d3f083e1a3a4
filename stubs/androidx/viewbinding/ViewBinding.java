// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), which no
// registry here serves: only what the app's databinding classes use.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A generated binding: gives the root view of the layout it binds. */
public interface ViewBinding {
  @NonNull
  View getRoot();
}
