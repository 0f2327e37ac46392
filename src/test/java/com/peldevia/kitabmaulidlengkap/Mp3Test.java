/*
 * Drives the MP3 screen on Robolectric's ShadowMediaPlayer, where every recording reports the
 * length held in duration. The tests cover: the first track playing on open; play and pause with
 * their icon; 4000 ms skips that stop at the track's bounds; seeking by dragging the seek bar,
 * with the time labels; switching tracks from the playlist; pausing for a ringing phone; replaying
 * after the end; and the interstitial check on the fifth tap. Each test opens its own screen
 * through Screens.open and moves time with Screens.idle.
 */
package com.peldevia.kitabmaulidlengkap;

import static com.peldevia.kitabmaulidlengkap.Screens.countInterstitialTries;
import static com.peldevia.kitabmaulidlengkap.Screens.idle;
import static com.peldevia.kitabmaulidlengkap.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import maulid.app.common.AdCounter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

/** The MP3 player of the three recordings. */
@RunWith(RobolectricTestRunner.class)
public class Mp3Test {
    /**
     * The provider lambda reads this field when a source is set, so a test must change it before
     * opening the screen.
     */
    private int duration = 60000;

    @Before
    public void giveTheRecordingsALength() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(duration, 0));
        // clickCount is static and counts MP3 taps, so it is reset here so that the fifth-tap test
        // starts from zero whatever ran before.
        AdCounter.clickCount = 0;
    }

    @Test
    public void openingPlaysTheFirstTrack() {
        MP3 mp3 = open(MP3.class);
        assertEquals(" MP3", mp3.getActionBar().getTitle());
        assertTrue(mp3.mediaPlayer.isPlaying());
        assertEquals("Arifin ilham - Yaa Nabi Salam Alaika", mp3.selectedFileLabel.getText().toString());
        // The icon is checked through the drawable's resource id, so a playing track must show the
        // pause image.
        assertIcon(mp3, R.drawable.img_btn_pause);
    }

    @Test
    public void playPausesAndPlaysAgain() {
        MP3 mp3 = open(MP3.class);
        mp3.playButton.performClick();
        assertFalse(mp3.mediaPlayer.isPlaying());
        assertIcon(mp3, R.drawable.img_btn_play);
        mp3.playButton.performClick();
        assertTrue(mp3.mediaPlayer.isPlaying());
        assertIcon(mp3, R.drawable.img_btn_pause);
    }

    @Test
    public void nextAndPrevSkipFourSecondsWithinTheTrack() {
        MP3 mp3 = open(MP3.class);
        // At position 0, prev targets 0 rather than -4000.
        assertEquals(0, skip(mp3, mp3.prevButton));
        assertEquals(4000, skip(mp3, mp3.nextButton));
        assertEquals(0, skip(mp3, mp3.prevButton));
        // idle(0) lets the pending seek run before the next skip reads its target.
        mp3.mediaPlayer.seekTo(58000);
        idle(0);
        // 58000 + 4000 = 62000 is past the 60000 ms length, so the target stops at 60000.
        assertEquals(60000, skip(mp3, mp3.nextButton));
    }

    @Test
    public void seekBarDragSeeksAndTheLabelsShowPositionAndLength() {
        // 3725000 ms is 3725 s; formatTime gives hours 1, minutes 62 % 60 = 2 and seconds 5, hence
        // 1:02:05 through the hours branch.
        duration = 3725000;
        MP3 mp3 = open(MP3.class);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(mp3.seekBar).getOnSeekBarChangeListener();
        // The progress is set between start and stop of tracking, as a drag would do, and the
        // player must end up at that value in milliseconds.
        drag.onStartTrackingTouch(mp3.seekBar);
        mp3.seekBar.setProgress(65000);
        drag.onStopTrackingTouch(mp3.seekBar);
        idle(0);
        assertEquals(65000, mp3.mediaPlayer.getCurrentPosition());
        // Half a second lets the screen's periodic update write the labels; 65 s is shown as 1:05.
        idle(500);
        assertEquals("1:05", mp3.currentDurationLabel.getText().toString());
        assertEquals("1:02:05", mp3.totalDurationLabel.getText().toString());
    }

    @Test
    public void aPlaylistRowSwitchesToItsTrack() {
        MP3 mp3 = open(MP3.class);
        ListView playlist = mp3.findViewById(R.id.list2);
        // Row 2 is the third recording; switching loads it from R.raw.opick and shows the play
        // icon, because it does not start by itself.
        playlist.performItemClick(null, 2, 2);
        assertEquals("Opick - Ya Nabi Salam", mp3.selectedFileLabel.getText().toString());
        assertIcon(mp3, R.drawable.img_btn_play);
        assertEquals(R.raw.opick, shadowOf(mp3.mediaPlayer).getSourceResId());
        mp3.playButton.performClick();
        assertTrue(mp3.mediaPlayer.isPlaying());
        // 61000 ms runs past the 60000 ms length, so playback ends and the icon goes back to play.
        idle(61000);
        assertFalse(mp3.mediaPlayer.isPlaying());
        assertIcon(mp3, R.drawable.img_btn_play);
    }

    @Test
    public void ringingPausesAndIdlePlaysAgainUntilTheScreenCloses() {
        // The controller is kept so the screen can be taken through pause, stop and destroy later.
        ActivityController<MP3> screen = Robolectric.buildActivity(MP3.class).setup();
        MP3 mp3 = screen.get();
        TelephonyManager phone = (TelephonyManager) mp3.getSystemService(Context.TELEPHONY_SERVICE);
        // A ringing phone must pause playback; going back to idle must resume it.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "0123");
        assertFalse(mp3.mediaPlayer.isPlaying());
        assertIcon(mp3, R.drawable.img_btn_play);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        assertTrue(mp3.mediaPlayer.isPlaying());
        assertIcon(mp3, R.drawable.img_btn_pause);
        // After the screen is destroyed, further call-state changes must raise nothing, or the
        // test fails.
        screen.pause().stop().destroy();
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "0123");
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
    }

    @Test
    public void playAfterTheEndPlaysTheTrackFromItsStart() {
        MP3 mp3 = open(MP3.class);
        // EMULATE makes calls in a wrong player state behave as the real player's errors would
        // instead of passing silently, so play after completion must be handled properly.
        shadowOf(mp3.mediaPlayer).setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
        idle(61000);
        assertFalse(mp3.mediaPlayer.isPlaying());
        assertIcon(mp3, R.drawable.img_btn_play);
        mp3.playButton.performClick();
        idle(1000);
        assertTrue(mp3.mediaPlayer.isPlaying());
        // One second after play, the position is 1000, so playback started again from the track's
        // start.
        assertEquals(1000, mp3.mediaPlayer.getCurrentPosition());
        assertIcon(mp3, R.drawable.img_btn_pause);
    }

    @Test
    public void theFifthTapTriesAnInterstitialAndBackFinishes() throws Exception {
        MP3 mp3 = open(MP3.class);
        Screens.CountingInterstitial interstitial = countInterstitialTries(mp3);
        for (int tap = 1; tap <= 4; tap++) {
            mp3.nextButton.performClick();
        }
        assertEquals(0, interstitial.tries);
        // The fifth tap checks for an interstitial once; back checks again and also finishes the
        // screen.
        mp3.nextButton.performClick();
        assertEquals(1, interstitial.tries);
        mp3.onBackPressed();
        assertEquals(2, interstitial.tries);
        assertTrue(mp3.isFinishing());
    }

    /** Taps a skip button: where it seeks, once the seek has had its turn on the looper. */
    private static int skip(MP3 mp3, View button) {
        button.performClick();
        // Read before idle(0), because running the seek clears the pending target.
        int target = shadowOf(mp3.mediaPlayer).getPendingSeek();
        idle(0);
        return target;
    }

    private static void assertIcon(MP3 mp3, int drawable) {
        // Compares the resource id that the button's current drawable was created from.
        assertEquals(drawable, shadowOf(mp3.playButton.getDrawable()).getCreatedFromResId());
    }
}
