// Stand-in for Google Mobile Ads' InterstitialAd (obfuscated name b.d.b.b.a.i). An ad service:
// this stand-in never fills, is never loaded and shows nothing.
package b.d.b.b.a;

import android.content.Context;

public class i {
    private b_2 listener;

    public i(Context context) {
    }

    /** Sets the ad unit id. */
    public void d(String adUnitId) {
    }

    /** Loads an interstitial: reports "no fill". */
    public void b(d request) {
        b_2.postNoFill(() -> listener);
    }

    /** Sets the listener. */
    public void c(b_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad. */
    public void f() {
    }
}
