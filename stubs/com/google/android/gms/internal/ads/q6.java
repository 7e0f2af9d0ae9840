package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.RemoteException;

import D1.AdsStandIn;
import J1.G0_2;
import J1.l0_2;
import J1.r_2;

// Google Mobile Ads SDK stand-in: the AppOpenAd implementation under its R8 name: a is its binder (c reads the
// response info, u0 sets the paid listener), b holds the full-screen callback, b(activity) shows.
public final class q6 {
    public final Binder a = new Binder();
    public final r_2 b = new r_2(null);

    public void b(Activity activity) {
        AdsStandIn.show(() -> b.a, () -> a.paid);
    }

    public static final class Binder {
        G0_2 paid;

        public l0_2 c() throws RemoteException {
            return new l0_2();
        }

        public void u0(G0_2 listener) throws RemoteException {
            paid = listener;
        }
    }
}
