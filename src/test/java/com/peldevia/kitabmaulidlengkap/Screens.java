package com.peldevia.kitabmaulidlengkap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import b.d.b.b.a.i;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens screens as the app does and moves the main looper's clock. */
final class Screens {
    static final String PACKAGE = "com.peldevia.kitabmaulidlengkap";

    private Screens() {
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Opens the screen that the intent names, as the app started it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent started) throws ClassNotFoundException {
        Class<T> screen = (Class<T>) Class.forName(started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** A reader at a position, with the extras that its list sends. */
    static <T extends Activity> T openAt(Class<T> reader, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), reader)
                .putExtra("label", (String) null).putExtra("position", position);
        return Robolectric.buildActivity(reader, intent).setup().get();
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Puts in an interstitial that counts how often the screen asks whether one is loaded. */
    static CountingInterstitial countInterstitialTries(Activity screen) throws Exception {
        CountingInterstitial counting = new CountingInterstitial(screen);
        screen.getClass().getField("interstitialAd").set(screen, counting);
        return counting;
    }

    static final class CountingInterstitial extends i {
        int tries;

        CountingInterstitial(Activity activity) {
            super(activity);
        }

        @Override
        public boolean a() {
            tries++;
            return super.a();
        }
    }
}
