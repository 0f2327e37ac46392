// Stand-in for Google Mobile Ads' AdRequest (obfuscated name b.d.b.b.a.d) and its builder.
package b.d.b.b.a;

public final class d {
    private d() {
    }

    public static final class a_2 {
        /** Builds the request. */
        public d a() {
            return new d();
        }
    }
}
