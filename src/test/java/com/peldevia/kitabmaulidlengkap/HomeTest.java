/*
 * Checks the home list and the exit screen with Robolectric. Home rows must start their screens in
 * a fixed order, and back on home must start the exit screen and finish home. On the exit screen,
 * the two store buttons start view intents and back returns home. The exit button's call to end
 * the process is caught by a SecurityManager whose checkExit throws, so the test can read the
 * status and put the previous manager back.
 */
package com.peldevia.kitabmaulidlengkap;

import static com.peldevia.kitabmaulidlengkap.Screens.PACKAGE;
import static com.peldevia.kitabmaulidlengkap.Screens.nextStarted;
import static com.peldevia.kitabmaulidlengkap.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home list and the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void eachHomeTitleOpensItsScreen() {
        // The home list's row order: row i must start screens[i].
        Class<?>[] screens = {Azab.class, Barzanji.class, Diba.class, Lami.class, Simtudduror.class,
                Burdah.class, MP3.class};
        MainActivity home = open(MainActivity.class);
        assertEquals(" Kitab Maulid", home.getActionBar().getTitle());
        ListView list = home.findViewById(R.id.list);
        for (int row = 0; row < screens.length; row++) {
            list.performItemClick(null, row, row);
            assertEquals(screens[row].getName(), nextStarted(home).getComponent().getClassName());
        }
    }

    @Test
    public void backOnHomeOpensTheExitScreen() {
        MainActivity home = open(MainActivity.class);
        home.onBackPressed();
        assertEquals(ExitActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // Starting the exit screen is not enough; home must also be finishing.
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitScreenLinksToTheStoreAndBackReturnsHome() {
        ExitActivity exit = open(ExitActivity.class);
        // No native ad loads here, so the native ad's place must be hidden once the screen is
        // open.
        assertEquals(View.GONE, exit.nativeAdContainer.getVisibility());
        exit.moreButton.performClick();
        assertView(exit, "https://play.google.com/store/apps/developer?id=Developer");
        exit.rateButton.performClick();
        // The rate link must end with this app's own package name.
        assertView(exit, "https://play.google.com/store/apps/details?id=" + PACKAGE);
        exit.onBackPressed();
        assertEquals(MainActivity.class.getName(), nextStarted(exit).getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }

    @Test
    @SuppressWarnings("removal")
    public void exitEndsTheProcessWithStatusZero() {
        ExitActivity exit = open(ExitActivity.class);
        SecurityManager previous = System.getSecurityManager();
        // checkPermission is left empty, so every other permission check passes, including the one
        // made when the finally block puts the previous manager back; only checkExit objects.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing from checkExit stops System.exit before the JVM ends and carries the
                // status back to the catch.
                throw new ExitTrapped(status);
            }
        });
        try {
            exit.exitButton.performClick();
            // Reached only if the click returned without trying to end the process.
            fail("the process did not end");
        } catch (ExitTrapped trapped) {
            assertEquals(0, trapped.status);
        } finally {
            // Done in finally so later tests run without the trap even when an assertion fails.
            System.setSecurityManager(previous);
        }
        assertTrue(exit.isFinishing());
    }

    private static void assertView(Activity activity, String url) {
        // Consumes the next started intent, so each button's link must be checked right after its
        // click.
        Intent started = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(url, started.getDataString());
    }

    /**
     * Extends SecurityException because that unchecked type is what checkExit may throw.
     */
    private static final class ExitTrapped extends SecurityException {
        final int status;

        ExitTrapped(int status) {
            this.status = status;
        }
    }
}
