/*
 * Extends MediaPlayer with a once-per-second position report and a duration formatter. The
 * constructor starts a Handler loop that reports getCurrentPosition in milliseconds whenever a
 * listener is set and playback is running. The loop keeps rescheduling itself while paused or idle
 * and stops only in release.
 */
package com.taltato.nayef_alsharhan.audioof.classes;

import android.media.MediaPlayer;
import android.os.Handler;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Player extends MediaPlayer {

  /**
   * Handler() binds to the Looper of the thread that constructs the Player, so both the ticks and
   * the listener calls run on that thread.
   */
  private Handler currentPositionHandler = new Handler();
  private Runnable currentPositionRunnable;

  private OnPositionChangeListener onPositionChangeListener;

  public void setOnPositionChangeListener(OnPositionChangeListener onPositionChangeListener) {
    this.onPositionChangeListener = onPositionChangeListener;
  }

  public Player() {
    currentPositionRunnable = new Runnable() {
      @Override
      public void run() {
        if (onPositionChangeListener != null && isPlaying()) {
          onPositionChangeListener.onPositionChange(getCurrentPosition());
        }
        // Reposts unconditionally, so reports resume on their own after a pause without anyone
        // restarting the loop.
        currentPositionHandler.postDelayed(this, 1000);
      }
    };
    currentPositionHandler.post(currentPositionRunnable);
  }

  @Override
  public void release() {
    // Removes the pending tick before the native release, so the runnable cannot call isPlaying on
    // a released player.
    currentPositionHandler.removeCallbacks(currentPositionRunnable);
    currentPositionHandler = null;
    currentPositionRunnable = null;
    super.release();
  }

  /**
   * Splits milliseconds into zero-padded parts and omits hours when they are zero. For 3,725,000
   * ms: 1 h, 62 − 60 = 2 min, 3725 − 3720 = 5 s, giving "01:02:05". For 65,000 ms the result is
   * "01:05". Digits follow the default locale.
   */
  public String getDurationText(int durationInMilliseconds) {
    long hours = TimeUnit.MILLISECONDS.toHours(durationInMilliseconds);
    String hoursText = String.format(Locale.getDefault(), "%02d", hours);
    String minutesText = String.format(
        Locale.getDefault(),
        "%02d",
        TimeUnit.MILLISECONDS.toMinutes(durationInMilliseconds)
            - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(durationInMilliseconds)));
    String secondsText = String.format(
        Locale.getDefault(),
        "%02d",
        TimeUnit.MILLISECONDS.toSeconds(durationInMilliseconds)
            - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationInMilliseconds)));
    if (hours == 0) return minutesText + ":" + secondsText;
    else return hoursText + ":" + minutesText + ":" + secondsText;
  }

  public interface OnPositionChangeListener {
    void onPositionChange(int position);
  }
}
