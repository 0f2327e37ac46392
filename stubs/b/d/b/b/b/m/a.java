// Stand-in for Google Mobile Ads' internal logger (obfuscated name b.d.b.b.b.m.a).
package b.d.b.b.b.m;

import android.util.Log;

public final class a {
    private static final String TAG = "Ads";

    private a() {
    }

    /** Logs a warning. */
    public static void M0(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** Logs an error. */
    public static void G0(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
