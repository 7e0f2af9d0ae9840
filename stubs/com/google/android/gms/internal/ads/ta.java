package com.google.android.gms.internal.ads;

import android.app.Activity;

import D1.AdsStandIn;
import J1.I_2;

// Google Mobile Ads SDK stand-in: the InterstitialAd implementation under its R8 name; c is its ad-manager binder.
public final class ta extends O1.a_2 {
    public final I_2 c = new I_2();

    @Override
    public void b(Activity activity) {
        AdsStandIn.show(() -> c.content == null ? null : c.content.a, () -> c.paid);
    }
}
