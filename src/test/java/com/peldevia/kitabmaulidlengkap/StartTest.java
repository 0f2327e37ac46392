/*
 * Follows the app's start with Robolectric. The package manager's launch intent must open the
 * splash screen, which shows the app name as the first view of its content. After a delay of
 * between 4900 and 5100 ms, the splash starts MainActivity and finishes, and the home list built
 * from that intent has seven rows. A second test presses back during the splash and destroys it,
 * then checks that nothing is started once the delay has passed.
 */
package com.peldevia.kitabmaulidlengkap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The app's start: the launcher opens the splash screen, which opens the home list. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensSplashThenHomeWithItsSevenTitles() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.peldevia.kitabmaulidlengkap");
        // A null intent would mean the manifest declares no launcher activity for the package.
        assertNotNull(launch);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals("Kitab Maulid Lengkap", ((TextView) content.getChildAt(0)).getText().toString());

        // Nothing is started at 4900 ms, but something is by 5100 ms, which pins the splash delay
        // inside that 200 ms window.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        ListView list = main.findViewById(R.id.list);
        assertEquals(7, list.getAdapter().getCount());
        StringBuilder titles = new StringBuilder();
        for (int row = 0; row < 7; row++) {
            titles.append(list.getAdapter().getItem(row)).append('\n');
        }
        // The titles are printed for inspection only; only the count of seven is asserted.
        System.out.print("Home list:\n" + titles);
    }

    @Test
    public void backDuringTheSplashOpensNothing() {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        splash.get().onBackPressed();
        // The splash is destroyed before the clock passes the delay, so the start that was posted
        // must not happen afterwards.
        splash.pause().stop().destroy();
        shadowOf(splash.get().getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
