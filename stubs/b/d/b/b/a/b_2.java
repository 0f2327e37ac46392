// Stand-in for Google Mobile Ads' AdListener (obfuscated name b.d.b.b.a.b). An ad service: this
// stand-in never fills, and every load reports "no fill".
package b.d.b.b.a;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public abstract class b_2 {
    /** The error code of a load that found no ad. */
    public static final int NO_FILL = 3;

    /** The ad was closed. */
    public void b() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    /** Tells the listener that is set when the main looper delivers it that no ad loaded. */
    static void postNoFill(final Supplier<b_2> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                b_2 current = listener.get();
                if (current != null) {
                    current.onAdFailedToLoad(NO_FILL);
                }
            }
        });
    }
}
