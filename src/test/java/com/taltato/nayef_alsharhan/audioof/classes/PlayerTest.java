/*
 * Checks that getDurationText shows milliseconds as mm:ss below one hour and as hh:mm:ss from one
 * hour; for example, 3 725 000 ms is 1 h 2 min 5 s, shown as 01:02:05.
 */
package com.taltato.nayef_alsharhan.audioof.classes;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
  @Test
  public void durationTextShowsHoursOnlyFromOneHour() {
    Player player = new Player();
    assertEquals("00:00", player.getDurationText(0));
    assertEquals("01:05", player.getDurationText(65000));
    assertEquals("59:59", player.getDurationText(3599999));
    assertEquals("01:02:05", player.getDurationText(3725000));
    player.release();
  }
}
