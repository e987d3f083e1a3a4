/*
 * Tests the front screen Lest_programme and the screens it leads to. A fresh front activity is
 * built for each test by the field initializer, and Screens follows each tap, so every next screen
 * is built from the intent the app actually started. Store links are checked against url_update,
 * and shares against the chooser title, subject and text strings.
 */
package com.taltato.nayef_alsharhan.listprogramm;

import static com.taltato.nayef_alsharhan.Screens.follow;
import static com.taltato.nayef_alsharhan.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.taltato.nayef_alsharhan.New_pro;
import com.taltato.nayef_alsharhan.R;
import com.taltato.nayef_alsharhan.audioof.activities.A_MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FrontScreenTest {
  /**
   * JUnit creates a new instance for each test, so every test starts from an untouched front
   * screen.
   */
  private final Activity front = Robolectric.buildActivity(Lest_programme.class).setup().get();

  private Activity open(int button) throws Exception {
    tap(front, button);
    return follow(front);
  }

  private void assertOpensStorePage(String url, Activity from) {
    // Each call consumes one started intent, so calls must follow the order in which the app
    // started activities.
    Intent view = shadowOf(from).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals(url, view.getDataString());
  }

  private void assertSharesApp(Activity from) {
    Intent chooser = shadowOf(from).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertEquals(from.getString(R.string.app_name), chooser.getStringExtra(Intent.EXTRA_TITLE));
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("text/plain", send.getType());
    assertEquals(from.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
    assertEquals(from.getString(R.string.url_sher_masg_inf), send.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void chantsButtonOpensChantsHome() throws Exception {
    assertTrue(open(R.id.ofeliaudio) instanceof A_MainActivity);
  }

  @Test
  public void newAppButtonShowsNewAppPage() throws Exception {
    Activity page = open(R.id.newapp);
    assertTrue(page instanceof New_pro);
    // New_pro must fill its word, phonetic and meaning fields when it is created.
    for (int id : new int[] {R.id.word_textView, R.id.phonetic_textView, R.id.meaning_textView}) {
      assertFalse(((TextView) page.findViewById(id)).getText().toString().isEmpty());
    }
  }

  @Test
  public void shareButtonSharesTheApp() {
    tap(front, R.id.sherapps);
    assertSharesApp(front);
  }

  @Test
  public void chantsHomeShareButtonSharesTheApp() throws Exception {
    Activity chantsHome = open(R.id.ofeliaudio);
    tap(chantsHome, R.id.sher);
    assertSharesApp(chantsHome);
  }

  @Test
  public void updateButtonOpensStorePage() {
    tap(front, R.id.aktilsersn);
    assertOpensStorePage(front.getString(R.string.url_update), front);
  }

  @Test
  public void backShowsPopupWhoseButtonsUpdateStayOrLeave() {
    // Back shows a popup instead of leaving: update opens the store page, close dismisses the
    // popup without finishing, and ok finishes the screen.
    front.onBackPressed();
    Dialog popup = ShadowDialog.getLatestDialog();
    assertTrue(popup.isShowing());
    popup.findViewById(R.id.abdatet).performClick();
    assertOpensStorePage(front.getString(R.string.url_update), front);

    popup.findViewById(R.id.btn_close).performClick();
    assertFalse(popup.isShowing());
    assertFalse(front.isFinishing());

    front.onBackPressed();
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
    assertTrue(front.isFinishing());
  }

  @Test
  public void moreAppsOpensBothLists() throws Exception {
    Activity moreApps = open(R.id.mor);
    assertTrue(moreApps instanceof Liest_mor_apps);
    // The more-apps screen stays open after each list starts, so both list buttons can be tapped
    // from it in turn.
    tap(moreApps, R.id.list_learn_apss);
    assertTrue(follow(moreApps) instanceof List_learn_apps);
    tap(moreApps, R.id.list_islam_apps);
    assertTrue(follow(moreApps) instanceof List_islam_apps);
  }

  @Test
  public void learningAppButtonOpensThatAppsStorePage() throws Exception {
    Activity moreApps = open(R.id.mor);
    tap(moreApps, R.id.list_learn_apss);
    Activity learnApps = follow(moreApps);
    tap(learnApps, R.id.learn_Italian);
    // The button's id entry name is learn_Italian, so openStorePage builds
    // com.taltato.learn_Italian and puts it in place of the application id in url_update.
    assertOpensStorePage(
        "https://play.google.com/store/apps/details?id=com.taltato.learn_Italian", learnApps);
  }

  @Test
  public void islamicAppButtonOpensThatAppsStorePage() throws Exception {
    Activity moreApps = open(R.id.mor);
    tap(moreApps, R.id.list_islam_apps);
    Activity islamApps = follow(moreApps);
    tap(islamApps, R.id.nayef_alsharhan);
    // The expected link is url_update unchanged, which holds when the id built from this button
    // equals the application id being replaced.
    assertOpensStorePage(front.getString(R.string.url_update), islamApps);
  }
}
