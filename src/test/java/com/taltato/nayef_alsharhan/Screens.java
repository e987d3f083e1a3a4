package com.taltato.nayef_alsharhan;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

/** Moves between screens as the system does for the app's own startActivity calls. */
public final class Screens {
  private Screens() {
  }

  /** The activity started by {@code from}'s last startActivity, created with that intent. */
  public static Activity follow(Activity from) throws ClassNotFoundException {
    // getNextStartedActivity takes the intent off the queue, so each start can be followed only
    // once.
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertNotNull("nothing was started", intent);
    Class<? extends Activity> screen =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() runs create, start, resume and visible, as a real launch does.
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  /** Taps the view with that id on the activity's screen, and lets the main looper run. */
  public static void tap(Activity activity, int id) {
    activity.findViewById(id).performClick();
    // Click handlers may post work; idling runs it before the caller checks anything.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
