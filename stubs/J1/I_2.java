package J1;

import android.os.RemoteException;

// Google Mobile Ads SDK stand-in: the interstitial's ad-manager binder (IAdManager) under its R8 name: k reads the
// response info, q2 sets the paid listener, u3 the full-screen callback.
public final class I_2 {
    public r_2 content;
    public G0_2 paid;

    public l0_2 k() throws RemoteException {
        return new l0_2();
    }

    public void q2(G0_2 listener) throws RemoteException {
        paid = listener;
    }

    public void u3(r_2 callback) throws RemoteException {
        content = callback;
    }
}
