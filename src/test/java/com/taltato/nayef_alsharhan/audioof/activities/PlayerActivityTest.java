/*
 * Tests PlayerActivity reached as a user reaches it: the chants home opens section 1, a row tap
 * starts the player, and Screens.follow builds it from that intent. Each test reads the activity's
 * private player field by reflection and moves time only through the paused main looper. Progress
 * ticks, end-of-track handling and focus retries therefore happen exactly when a test advances the
 * clock. A media info provider fixes every track at 65 seconds, because Robolectric decodes no
 * audio.
 */
package com.taltato.nayef_alsharhan.audioof.activities;

import static com.taltato.nayef_alsharhan.Screens.follow;
import static com.taltato.nayef_alsharhan.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltato.nayef_alsharhan.R;
import com.taltato.nayef_alsharhan.audioof.classes.Player;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
  /**
   * 65 000 ms, which the duration label shows as 01:05 and the seek bar takes as its max.
   */
  private static final int DURATION = 65000;

  /**
   * This runs before each test's openPlayer call, so the player's MediaPlayer already reports this
   * duration when it is prepared.
   */
  @Before
  public void tracksLastAMinuteAndFiveSeconds() {
    // Robolectric's MediaPlayer decodes nothing: it is told each track's duration.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(DURATION, 0));
  }

  /** Taps row {@code row} of section 1, reached from the chants home screen. */
  private static Activity openPlayer(int row) throws Exception {
    // Section 1 lists four chants in the order SectionActivityTest asserts, so rows 0 to 3 index
    // that list.
    Activity section = SectionActivityTest.openSection(R.id.section_1_button);
    ((RecyclerView) section.findViewById(R.id.asset_files_listView)).getChildAt(row).performClick();
    Activity player = follow(section);
    // A zero idle runs work already due on the main looper without moving the clock, so each test
    // starts at position 0.
    idle(Duration.ZERO);
    return player;
  }

  /**
   * All waiting in these tests goes through here, because the paused looper runs delayed posts
   * only when its clock is advanced.
   */
  private static void idle(Duration time) {
    shadowOf(Looper.getMainLooper()).idleFor(time);
  }

  private static Player player(Activity activity) {
    // Depends on the activity keeping a field named player; renaming it breaks every test that
    // uses this helper.
    return ReflectionHelpers.getField(activity, "player");
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static int icon(Activity activity, int id) {
    // Compares icons by the resource id they were created from rather than by pixels.
    return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
  }

  @Test
  public void playsTheTappedChant() throws Exception {
    // Row 1 is the second chant of section 1.
    Activity activity = openPlayer(1);
    assertEquals("أنشودة الصبر", text(activity, R.id.asset_file_name_textView));
    assertEquals("01:05", text(activity, R.id.player_duration_textView));
    assertEquals("00:00", text(activity, R.id.player_current_position_textView));
    assertEquals(DURATION, ((SeekBar) activity.findViewById(R.id.player_seek_bar)).getMax());
    assertNotNull(((ImageView) activity.findViewById(R.id.section_image_view)).getDrawable());
    assertTrue(player(activity).isPlaying());
  }

  @Test
  public void positionUpdatesEverySecondWhilePlaying() throws Exception {
    Activity activity = openPlayer(0);
    SeekBar bar = activity.findViewById(R.id.player_seek_bar);
    // The exact value depends on when the first one-second tick was posted, so only a lower bound
    // of one tick is checked.
    idle(Duration.ofSeconds(2));
    int shown = bar.getProgress();
    assertTrue(shown >= 1000);
    idle(Duration.ofSeconds(1));
    // One more second adds one 1000 ms tick, with 50 ms slack, and the label must match
    // getDurationText of the bar's value; for example, 3000 shows as 00:03.
    assertEquals(shown + 1000, bar.getProgress(), 50);
    assertEquals(player(activity).getDurationText(bar.getProgress()),
        text(activity, R.id.player_current_position_textView));
  }

  @Test
  public void playPauseButtonTogglesPlayback() throws Exception {
    Activity activity = openPlayer(0);
    // The first tap pauses and shows the play icon; the second resumes and shows the pause icon.
    tap(activity, R.id.play_pause_button);
    assertFalse(player(activity).isPlaying());
    assertEquals(R.drawable.play_icon, icon(activity, R.id.play_pause_button));
    tap(activity, R.id.play_pause_button);
    assertTrue(player(activity).isPlaying());
    assertEquals(R.drawable.pause_icon, icon(activity, R.id.play_pause_button));
  }

  @Test
  public void nextAndPreviousStopAtTheEnds() throws Exception {
    Activity activity = openPlayer(0);
    // Row 0 is the first chant, so previous has nothing before it and the title stays on the first
    // chant.
    tap(activity, R.id.player_previous_btn);
    assertEquals("أنشودة الأم", text(activity, R.id.asset_file_name_textView));
    tap(activity, R.id.player_next_btn);
    assertEquals("أنشودة الصبر", text(activity, R.id.asset_file_name_textView));
    // From the second chant, three nexts would pass the fourth; the title resting on the last
    // chant shows that next stops there instead of wrapping.
    tap(activity, R.id.player_next_btn);
    tap(activity, R.id.player_next_btn);
    tap(activity, R.id.player_next_btn);
    assertEquals("أنشودة الأمل", text(activity, R.id.asset_file_name_textView));
    tap(activity, R.id.player_previous_btn);
    assertEquals("أنشودة الفجر", text(activity, R.id.asset_file_name_textView));
    // Moving between tracks keeps playback running.
    assertTrue(player(activity).isPlaying());
  }

  @Test
  public void repeatButtonCyclesOffOneAllOff() throws Exception {
    Activity activity = openPlayer(0);
    // The button cycles three states, each with its own toast and icon: repeat_on with MediaPlayer
    // looping, then repeat_all_chants_without_stopping with looping off, then repeat_all_then_stop
    // with the plain repeat icon.
    tap(activity, R.id.repeat_and_repeat_one_btn);
    assertEquals(activity.getString(R.string.repeat_on), ShadowToast.getTextOfLatestToast());
    assertEquals(R.drawable.repeat_one_icon_active, icon(activity, R.id.repeat_and_repeat_one_btn));
    assertTrue(player(activity).isLooping());
    tap(activity, R.id.repeat_and_repeat_one_btn);
    assertEquals(activity.getString(R.string.repeat_all_chants_without_stopping),
        ShadowToast.getTextOfLatestToast());
    assertEquals(R.drawable.repeat_icon_active, icon(activity, R.id.repeat_and_repeat_one_btn));
    assertFalse(player(activity).isLooping());
    tap(activity, R.id.repeat_and_repeat_one_btn);
    assertEquals(activity.getString(R.string.repeat_all_then_stop),
        ShadowToast.getTextOfLatestToast());
    assertEquals(R.drawable.repeat_icon, icon(activity, R.id.repeat_and_repeat_one_btn));
  }

  @Test
  public void forwardAndBackTenSecondsWhenThereIsRoom() throws Exception {
    Activity activity = openPlayer(0);
    // No time has been idled since opening, so start is 0; forward goes to 10 000 and replay
    // returns to 0.
    int start = player(activity).getCurrentPosition();
    tap(activity, R.id.forward_10_button);
    assertEquals(start + 10000, player(activity).getCurrentPosition());
    tap(activity, R.id.replay_10_button);
    assertEquals(start, player(activity).getCurrentPosition());
    // At 60 000 of 65 000 only 5 s remain, so forward 10 s is refused and the position stays at 60
    // 000.
    player(activity).seekTo(60000);
    idle(Duration.ZERO);
    tap(activity, R.id.forward_10_button);
    assertEquals(60000, player(activity).getCurrentPosition());
  }

  @Test
  public void draggingTheSeekBarSeeks() throws Exception {
    Activity activity = openPlayer(0);
    SeekBar bar = activity.findViewById(R.id.player_seek_bar);
    SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
    // fromUser true means a drag, so the player seeks to 30 000.
    listener.onProgressChanged(bar, 30000, true);
    idle(Duration.ZERO);
    assertEquals(30000, player(activity).getCurrentPosition());
    // A change not made by the user, such as the activity moving the bar itself, does not seek, so
    // the position stays at 30 000.
    listener.onProgressChanged(bar, 5000, false);
    idle(Duration.ZERO);
    assertEquals(30000, player(activity).getCurrentPosition());
  }

  @Test
  public void endOfTrackPlaysNextWrapsWithRepeatAllOrCloses() throws Exception {
    // Row 2 is the third chant; idling one full track length ends it, and the fourth starts.
    Activity activity = openPlayer(2);
    idle(Duration.ofMillis(DURATION));
    assertEquals("أنشودة الأمل", text(activity, R.id.asset_file_name_textView));

    // Two taps reach repeat-all-without-stopping, so when the last chant ends the player wraps to
    // the first and the screen stays open.
    tap(activity, R.id.repeat_and_repeat_one_btn);
    tap(activity, R.id.repeat_and_repeat_one_btn);
    idle(Duration.ofMillis(DURATION));
    assertEquals("أنشودة الأم", text(activity, R.id.asset_file_name_textView));
    assertFalse(activity.isFinishing());

    // A third tap returns to repeat_all_then_stop; three nexts from the first chant reach the last
    // one, and its end finishes the activity.
    tap(activity, R.id.repeat_and_repeat_one_btn);
    tap(activity, R.id.player_next_btn);
    tap(activity, R.id.player_next_btn);
    tap(activity, R.id.player_next_btn);
    idle(Duration.ofMillis(DURATION));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void transientFocusLossPausesGainResumesAndLossCloses() throws Exception {
    Activity activity = openPlayer(0);
    AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    // Takes the callback from the last focus request the activity made, so these calls reach the
    // same listener the system would.
    AudioManager.OnAudioFocusChangeListener focus =
        shadowOf(audio).getLastAudioFocusRequest().audioFocusRequest.getOnAudioFocusChangeListener();
    // A transient loss pauses and a gain resumes, while a permanent loss finishes the screen.
    focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
    assertFalse(player(activity).isPlaying());
    focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
    assertTrue(player(activity).isPlaying());
    focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void deniedFocusIsAskedForAgainUntilBackIsPressed() throws Exception {
    Activity section = SectionActivityTest.openSection(R.id.section_1_button);
    ((RecyclerView) section.findViewById(R.id.asset_files_listView)).getChildAt(0).performClick();
    // Built by hand instead of through follow, so the focus answer can be set before setup() runs
    // onCreate and asks for focus.
    ActivityController<PlayerActivity> screen =
        Robolectric.buildActivity(PlayerActivity.class, shadowOf(section).getNextStartedActivity());
    ShadowAudioManager audio = shadowOf(screen.get().getSystemService(AudioManager.class));
    // Makes the activity's focus request fail, so it has to ask again.
    audio.setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
    Activity activity = screen.setup().get();
    idle(Duration.ofMillis(100));
    Object asked = audio.getLastAudioFocusRequest().audioFocusRequest;
    idle(Duration.ofMillis(100));
    // Two reads 100 ms apart see different request objects, so a denied activity keeps making new
    // requests.
    assertNotSame(asked, audio.getLastAudioFocusRequest().audioFocusRequest);

    activity.onBackPressed();
    asked = audio.getLastAudioFocusRequest().audioFocusRequest;
    idle(Duration.ofSeconds(1));
    // After back, the last request stays the same object for a whole second, so leaving the screen
    // ends the retries.
    assertSame(asked, audio.getLastAudioFocusRequest().audioFocusRequest);
  }
}
