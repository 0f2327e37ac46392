// Stand-in for Google Mobile Ads' internal native loader factory (obfuscated name b.d.b.b.f.a.i12).
package b.d.b.b.f.a;

import android.content.Context;

public final class i12 {
    public i12(d12 clientFactory, Context context, String adUnitId, b9 adapterCreator) {
    }

    /** Creates the native loader builder. */
    public t12 b(Context context, boolean unused) {
        return new t12();
    }
}
