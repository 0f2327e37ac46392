// Stand-in for Google Mobile Ads' internal native ad options wrapper (obfuscated name
// b.d.b.b.f.a.u0).
package b.d.b.b.f.a;

import b.d.b.b.a.n.c;

public final class u0 {
    public u0(c options) {
    }
}
