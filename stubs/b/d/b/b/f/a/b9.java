// Stand-in for Google Mobile Ads' internal mediation adapter creator (obfuscated name
// b.d.b.b.f.a.b9).
package b.d.b.b.f.a;

public final class b9 {
}
