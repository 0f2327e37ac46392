// Stand-in for Google Mobile Ads' NativeAdOptions (obfuscated name b.d.b.b.a.n.c) and its builder.
package b.d.b.b.a.n;

public final class c {
    private c() {
    }

    public static final class a {
        /** Builds the options. */
        public c a() {
            return new c();
        }
    }
}
