// Stand-in for Google Mobile Ads' internal wrapper of the native-ad-loaded callback (obfuscated
// name b.d.b.b.f.a.i3). An ad service that never fills: the callback is never called.
package b.d.b.b.f.a;

public final class i3 {
    public final Listener a;

    public i3(Listener listener) {
        a = listener;
    }

    /** The native-ad-loaded callback. */
    public interface Listener {
        void onNativeAdLoaded();
    }
}
