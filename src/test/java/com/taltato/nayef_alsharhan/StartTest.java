/*
 * Starts the app the way the launcher does, by resolving the package's launch intent, checking
 * that it targets Lest_programme and building that activity with it. It then renders the decor
 * view into a PNG under target/, which NATIVE graphics mode draws with real pixels.
 */
package com.taltato.nayef_alsharhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.taltato.nayef_alsharhan.listprogramm.Lest_programme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Starts the app as the launcher does and writes a picture of its first screen to target/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

  @Test
  public void launcherStartsFrontScreen() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // A change to the manifest's launcher activity fails here, before any drawing.
    assertEquals(Lest_programme.class.getName(), launch.getComponent().getClassName());

    Activity activity = Robolectric.buildActivity(Lest_programme.class, launch).setup().get();
    View screen = activity.getWindow().getDecorView();
    // createBitmap rejects a zero width or height, so this relies on setup() having laid out the
    // decor view.
    Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(picture));
    File file = new File("target/lest_programme.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // The picture's content is never compared; only a non-empty file is required.
    assertTrue(file.length() > 0);
  }
}
