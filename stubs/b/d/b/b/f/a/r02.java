// Stand-in for Google Mobile Ads' internal AdListener wrapper (obfuscated name b.d.b.b.f.a.r02).
package b.d.b.b.f.a;

import b.d.b.b.a.b_2;

public final class r02 {
    public final b_2 a;

    public r02(b_2 listener) {
        a = listener;
    }
}
