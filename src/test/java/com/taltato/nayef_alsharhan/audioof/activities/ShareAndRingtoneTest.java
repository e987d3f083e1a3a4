/*
 * Tests the share and set-ringtone buttons on section 1's rows. A MediaStoreProvider is registered
 * under the media authority, so the app's media inserts and default-sound lookups have a provider
 * to use. Each flow taps a row button, answers the write-settings screen or the storage request
 * through shadows, then checks the copied bytes against the asset, the started intents, the sound
 * dialog and the default sound URIs.
 */
package com.taltato.nayef_alsharhan.audioof.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.taltato.nayef_alsharhan.R;

import mediastore.MediaStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ShareAndRingtoneTest {
  /**
   * Share uses request code 1000 and ringtone uses 1001; each asks only for this permission, as
   * answerPermission asserts.
   */
  private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
  /**
   * The media row the ringtone tests expect every default sound type to point at.
   */
  private static final Uri FIRST_ROW = Uri.parse("content://media/external/audio/media/1");

  private Activity section;

  @Before
  public void openSectionOne() throws Exception {
    // Registered before the section opens, so every media insert in the test goes to this
    // provider.
    Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    // FileProvider keeps each authority's roots in a static cache, which outlives a test's
    // storage folders
    ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    // as on a fresh install, the app may not write system settings
    setWriteSettings(AppOpsManager.MODE_ERRORED);
    // the loader's copy runs at once instead of on a pool thread; its result still comes back
    // through the main looper
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    // Opened last, once the provider, app-op mode and executor are in place.
    section = SectionActivityTest.openSection(R.id.section_1_button);
  }

  /**
   * Sets the write-settings app-op for this app's uid and package; while it is errored, the
   * ringtone flow first sends the user to the system settings screen.
   */
  private static void setWriteSettings(int mode) {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getSystemService(AppOpsManager.class))
        .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), mode);
  }

  /**
   * Clicks a button inside one row, then idles so posted work such as the loader's result is
   * delivered.
   */
  private void tapRow(int row, int button) {
    ((RecyclerView) section.findViewById(R.id.asset_files_listView)).getChildAt(row)
        .findViewById(button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void answerPermission(int requestCode, boolean granted) {
    ShadowActivity.PermissionsRequest request = shadowOf(section).getLastRequestedPermission();
    // Consumes the permission screen's intent, so a later getNextStartedActivity sees only what
    // the app itself started.
    shadowOf(section).getNextStartedActivity(); // the system's permission screen
    assertEquals(requestCode, request.requestCode);
    assertArrayEquals(new String[] {STORAGE}, request.requestedPermissions);
    // Granting in the shadow first makes later permission checks agree with the result handed to
    // the activity.
    if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    section.onRequestPermissionsResult(requestCode, request.requestedPermissions,
        new int[] {granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static byte[] asset(String path) throws Exception {
    try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
      return in.readAllBytes();
    }
  }

  /**
   * Share copies the asset into the external cache under the chant's title and sends a content URI
   * from the app's FileProvider with read access granted; both the copy and what the URI reads
   * must equal sabr.mp3 byte for byte.
   */
  private void assertSharedChantOne() throws Exception {
    Intent chooser = shadowOf(section).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("audio/*", send.getType());
    assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
    assertEquals("com.sampleauthor1234567.nayef_alsharhan.provider", stream.getAuthority());
    File copy = new File(section.getExternalCacheDir(), "أنشودة الصبر.mp3");
    assertArrayEquals(asset("section1/sabr.mp3"), Files.readAllBytes(copy.toPath()));
    try (InputStream in = section.getContentResolver().openInputStream(stream)) {
      assertArrayEquals(asset("section1/sabr.mp3"), in.readAllBytes());
    }
  }

  /**
   * The chosen button closes the dialog, toasts that sound type's name and makes the chant's media
   * row the default for that type.
   */
  private void chooseSound(int button, int type, int toast) {
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    dialog.findViewById(button).performClick();
    assertFalse(dialog.isShowing());
    assertEquals(section.getString(toast), ShadowToast.getTextOfLatestToast());
    assertEquals(FIRST_ROW, RingtoneManager.getActualDefaultRingtoneUri(section, type));
  }

  @Test
  public void shareWithStorageAccessSendsTheCopiedChant() throws Exception {
    // With storage already granted, no request is made and the chooser starts at once.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    tapRow(1, R.id.share_btn);
    assertSharedChantOne();
  }

  @Test
  public void shareAsksForStorageAccessAndGoesOnWithTheSameChantOnceGranted() throws Exception {
    tapRow(1, R.id.share_btn);
    // The chant shared after the grant is the row-1 chant that was tapped, so the pending chant
    // survives the permission round trip.
    answerPermission(1000, true);
    assertSharedChantOne();
  }

  @Test
  public void ringtoneButtonGetsAccessCopiesTheChantAndSetsEachSound() throws Exception {
    tapRow(1, R.id.set_ringtone_btn);
    // Write-settings is errored, so the app first opens the system settings screen for its own
    // package and waits for a result.
    ShadowActivity.IntentForResult settings = shadowOf(section).getNextStartedActivityForResult();
    assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.intent.getAction());
    assertEquals("package:" + section.getPackageName(), settings.intent.getDataString());
    // The app-op is allowed before the result comes back, as when the user turns it on; only then
    // does storage request 1001 follow.
    setWriteSettings(AppOpsManager.MODE_ALLOWED);
    shadowOf(section).receiveResult(settings.intent, Activity.RESULT_OK, null);
    answerPermission(1001, true);

    // Ringtone copies go into Ringtones/ under external storage, named after the chant's title.
    File copy = new File(Environment.getExternalStorageDirectory(), "Ringtones/أنشودة الصبر.mp3");
    assertArrayEquals(asset("section1/sabr.mp3"), Files.readAllBytes(copy.toPath()));
    chooseSound(R.id.ringtone_btn, RingtoneManager.TYPE_RINGTONE, R.string.ringtone);
    // Later taps need neither screen again, because both accesses are now held.
    tapRow(1, R.id.set_ringtone_btn);
    chooseSound(R.id.notification_btn, RingtoneManager.TYPE_NOTIFICATION, R.string.notification);
    tapRow(1, R.id.set_ringtone_btn);
    chooseSound(R.id.alarm_btn, RingtoneManager.TYPE_ALARM, R.string.alarm);
  }

  @Test
  public void aChantThatCannotBeCopiedIsNotOfferedAsRingtone() throws Exception {
    setWriteSettings(AppOpsManager.MODE_ALLOWED);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    // a file stands where the Ringtones folder should be
    assertTrue(new File(Environment.getExternalStorageDirectory(), "Ringtones").createNewFile());
    // The folder cannot be created, so the copy fails, no sound dialog shows and
    // copy_failed_string is toasted.
    tapRow(1, R.id.set_ringtone_btn);
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    assertEquals(section.getString(R.string.copy_failed_string), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void deniedAccessDoesNothingAndTheSameChantKeepsOneMediaRow() throws Exception {
    tapRow(1, R.id.set_ringtone_btn);
    // Cancelling the settings screen ends the flow before any storage request.
    shadowOf(section).receiveResult(
        shadowOf(section).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
    assertNull(shadowOf(section).getLastRequestedPermission());

    setWriteSettings(AppOpsManager.MODE_ALLOWED);
    tapRow(1, R.id.set_ringtone_btn);
    // A refused storage request shows no dialog for ringtone, and for share it starts nothing.
    answerPermission(1001, false);
    assertNull(ShadowDialog.getLatestDialog());

    tapRow(1, R.id.share_btn);
    answerPermission(1000, false);
    assertNull(shadowOf(section).getNextStartedActivity());

    // With access granted, setting the same chant twice reuses its media row instead of inserting
    // another, leaving exactly one row.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    tapRow(1, R.id.set_ringtone_btn);
    chooseSound(R.id.ringtone_btn, RingtoneManager.TYPE_RINGTONE, R.string.ringtone);
    tapRow(1, R.id.set_ringtone_btn);
    chooseSound(R.id.ringtone_btn, RingtoneManager.TYPE_RINGTONE, R.string.ringtone);
    try (Cursor rows = section.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
        new String[] {MediaStore.MediaColumns._ID}, null, null, null)) {
      assertEquals(1, rows.getCount());
    }
  }
}
