// Stand-in for Google Mobile Ads' internal native loader builder (obfuscated name b.d.b.b.f.a.t12).
package b.d.b.b.f.a;

import android.os.RemoteException;

import b.d.b.b.a.b_2;

public final class t12 {
    /** The AdListener that the loader tells of its loads. */
    public b_2 adListener;

    /** Adds the native-ad-loaded callback. */
    public void E2(i3 loadedListener) throws RemoteException {
    }

    /** Sets the AdListener. */
    public void c0(r02 listener) throws RemoteException {
        adListener = listener.a;
    }

    /** Sets the native ad options. */
    public void T0(u0 options) throws RemoteException {
    }

    /** Builds the loader. */
    public t12 X0() throws RemoteException {
        return this;
    }
}
