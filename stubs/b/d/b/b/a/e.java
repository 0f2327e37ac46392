// Stand-in for Google Mobile Ads' AdSize (obfuscated name b.d.b.b.a.e).
package b.d.b.b.a;

public final class e {
    /** The standard banner size. */
    public static final e g = new e();

    private e() {
    }
}
