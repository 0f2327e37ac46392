/*
 * Opens every list screen and every reader at page 0, then checks three things. The options menu
 * must have four items, each starting its intent. A banner whose load fails must leave R.id.adView
 * hidden. MAX load failures must be retried on a doubling schedule. Time moves only through
 * Screens.idle, which advances the main looper so posted retries run exactly when due. Each
 * screen's failure count is read by reflection from a public field named retryCount or
 * failedLoadCount.
 */
package com.peldevia.kitabmaulidlengkap;

import static com.peldevia.kitabmaulidlengkap.Screens.PACKAGE;
import static com.peldevia.kitabmaulidlengkap.Screens.idle;
import static com.peldevia.kitabmaulidlengkap.Screens.nextStarted;
import static com.peldevia.kitabmaulidlengkap.Screens.open;
import static com.peldevia.kitabmaulidlengkap.Screens.openAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.PopupMenu;

import com.applovin.mediation.MaxAdListener;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

/** The options menu of every screen, and what the screens do when the ad services fill nothing. */
@RunWith(RobolectricTestRunner.class)
public class MenuAndAdsTest {
    /**
     * Together with READERS, these are all the screens that carry a banner; readers are opened at
     * position 0.
     */
    private static final Class<?>[] LISTS = {MainActivity.class, Azab.class, Barzanji.class, Diba.class,
            Lami.class, Simtudduror.class, Burdah.class, MP3.class};
    private static final Class<?>[] READERS = {Azab2.class, Barzanji2.class, Diba2.class, Lami2.class,
            Simtudduror2.class, Burdah2.class};

    @Before
    public void giveTheRecordingsALength() {
        // Every media source gets a 60000 ms length and no preparation delay, so the MP3 screen
        // can prepare and play its first track on open.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(60000, 0));
    }

    @Test
    public void everyScreensMenuOpensPrivacyStoreAndShare() {
        for (Activity screen : everyScreenWithABanner()) {
            // A PopupMenu supplies an empty Menu to build into; the screen's onCreateOptionsMenu
            // must fill it with exactly four items.
            Menu menu = new PopupMenu(screen, screen.getWindow().getDecorView()).getMenu();
            screen.onCreateOptionsMenu(menu);
            assertEquals(4, menu.size());

            // Going through onMenuItemSelected with FEATURE_OPTIONS_PANEL takes the same path as a
            // tap on the options menu.
            select(screen, menu, R.id.action_info);
            assertEquals("https://example.com/privacy", nextStarted(screen).getDataString());
            select(screen, menu, R.id.menu_more);
            // The link is checked by path and query parameter rather than as a whole string.
            Uri more = nextStarted(screen).getData();
            assertEquals("/store/apps/developer", more.getPath());
            assertEquals("Developer", more.getQueryParameter("id"));
            select(screen, menu, R.id.menu_rate);
            Intent rate = nextStarted(screen);
            assertEquals(Intent.ACTION_VIEW, rate.getAction());
            assertStorePage(rate.getData());
            select(screen, menu, R.id.menu_share);
            // Share wraps an ACTION_SEND intent in a chooser, and its EXTRA_TEXT must parse as the
            // store page of this app.
            Intent chooser = nextStarted(screen);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertStorePage(Uri.parse(send.getStringExtra(Intent.EXTRA_TEXT)));
        }
    }

    @Test
    public void aBannerThatFillsNothingHidesItsPlace() {
        for (Activity screen : everyScreenWithABanner()) {
            // The screen's name is the message, so a failure shows which screen left its banner
            // visible.
            assertEquals(screen.toString(), View.GONE, screen.findViewById(R.id.adView).getVisibility());
        }
    }

    @Test
    public void maxRetriesAfter2sDoublingTo64sAndALoadStartsAgainAt2s() throws Exception {
        // Splash, home and MP3 are opened plainly; the readers follow at page 0 through openAt.
        Class<?>[] others = {SplashScreen.class, MainActivity.class, MP3.class};
        for (int i = 0; i < others.length + READERS.length; i++) {
            Activity screen = i < others.length ? open((Class<? extends Activity>) others[i])
                    : openAt((Class<? extends Activity>) READERS[i - others.length], 0);
            // Exactly one load has already failed by the end of setup.
            assertEquals(screen.toString(), 1, failures(screen));
            long opened = SystemClock.uptimeMillis();
            // Opening moved the clock past the first failure by an amount of its own: find the second.
            while (failures(screen) == 1) {
                idle(1);
            }
            long lastFailure = SystemClock.uptimeMillis();
            // The first retry comes no more than 2000 ms after the screen opened.
            assertTrue(screen.toString(), lastFailure - opened <= 2000);
            for (int failure = 2; failure <= 7; failure++) {
                // With n failures counted, the next retry waits 1000 << min(6, n) ms: 4000 at n =
                // 2, then 8000, 16000, 32000, and 64000 at n = 6 and at n = 7, which makes the
                // count 8.
                lastFailure = assertNextFailureAt(screen, lastFailure + (1000L << Math.min(6, failure)));
            }
            ((MaxAdListener) screen).onAdLoaded(null);
            assertEquals(0, failures(screen));
            // The retry already waiting after the eighth failure still fires 64000 ms later,
            // making the count 1; the one after it waits 1000 << 1 = 2000 ms.
            lastFailure = assertNextFailureAt(screen, lastFailure + 64000);
            assertNextFailureAt(screen, lastFailure + 2000);
        }
    }

    private static Activity[] everyScreenWithABanner() {
        // Each call opens fresh screens, so no state carries over from one test to the next.
        Activity[] screens = new Activity[LISTS.length + READERS.length];
        for (int i = 0; i < LISTS.length; i++) {
            screens[i] = open((Class<? extends Activity>) LISTS[i]);
        }
        for (int i = 0; i < READERS.length; i++) {
            screens[LISTS.length + i] = openAt((Class<? extends Activity>) READERS[i], 0);
        }
        return screens;
    }

    private static void select(Activity screen, Menu menu, int item) {
        screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(item));
    }

    private static void assertStorePage(Uri page) {
        assertEquals("play.google.com", page.getHost());
        assertEquals("/store/apps/details", page.getPath());
        assertEquals(PACKAGE, page.getQueryParameter("id"));
    }

    /** The screen's next MAX load fails at the given time of the clock, and not before. */
    private static long assertNextFailureAt(Activity screen, long time) throws Exception {
        int before = failures(screen);
        // Moves the clock to one millisecond before the due time and asserts the count has not
        // changed yet, then steps the last millisecond and expects exactly one more failure.
        idle(time - 1 - SystemClock.uptimeMillis());
        assertEquals(screen + " before " + time, before, failures(screen));
        idle(1);
        assertEquals(screen + " at " + time, before + 1, failures(screen));
        return time;
    }

    /** The screen's count of MAX loads that failed since the last one that loaded. */
    private static int failures(Activity screen) throws Exception {
        Field count;
        try {
            // getField finds only public fields, inherited ones included; screens use one of the
            // two names, so the second is tried when the first is absent.
            count = screen.getClass().getField("retryCount");
        } catch (NoSuchFieldException e) {
            count = screen.getClass().getField("failedLoadCount");
        }
        return count.getInt(screen);
    }
}
