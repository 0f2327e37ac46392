// Stand-in for Google Mobile Ads' internal ad client factory (obfuscated name b.d.b.b.f.a.d12).
package b.d.b.b.f.a;

public final class d12 {
}
