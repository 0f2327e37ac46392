// Stand-in for Google Mobile Ads' AdLoader (obfuscated name b.d.b.b.a.c). An ad service: this
// stand-in never fills, and every load reports "no fill" to the builder's AdListener.
package b.d.b.b.a;

import android.content.Context;

import b.d.b.b.f.a.t12;

public class c {
    private final t12 builder;

    public c(Context context, t12 builder) {
        this.builder = builder;
    }

    /** Loads a native ad: reports "no fill". */
    public void a(d request) {
        b_2.postNoFill(() -> builder.adListener);
    }
}
