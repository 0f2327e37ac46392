// Stand-in for Google Mobile Ads' internal client registry (obfuscated name b.d.b.b.f.a.m12).
package b.d.b.b.f.a;

public final class m12 {
    public static final m12 a = new m12();

    /** The client factory. */
    public final d12 c = new d12();

    private m12() {
    }
}
