package app.callback;

import android.content.Context;

import com.google.android.gms.internal.ads.q6;

import D1.AdsStandIn;

// Google Mobile Ads SDK stand-in: the app-open ad loader inside AppOpenAd.load; load() starts the load, which ends in
// the callback with a q6.
public final class OpenAdLoader {
    private final String adUnitId;
    private final F1.a_2 callback;

    public OpenAdLoader(Context context, String adUnitId, Object request, int orientation, F1.a_2 callback) {
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    public void load() {
        AdsStandIn.load(adUnitId, callback, q6::new);
    }
}
