// Stand-in for Google Mobile Ads' banner AdView (obfuscated name b.d.b.b.a.f). An ad service:
// this stand-in never fills, and shows nothing.
package b.d.b.b.a;

import android.content.Context;
import android.widget.FrameLayout;

public class f extends FrameLayout {
    private b_2 listener;

    public f(Context context) {
        super(context);
    }

    public void setAdSize(e size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    /** Loads a banner: reports "no fill". */
    public void a(d request) {
        b_2.postNoFill(() -> listener);
    }

    /** A destroyed banner calls no listener again. */
    public void destroy() {
        listener = null;
    }
}
