package O1;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.ta;

import D1.AdsStandIn;

// Google Mobile Ads SDK stand-in: InterstitialAd under its R8 name: static a is load, b(activity) is show. Every
// loaded interstitial is a ta.
public abstract class a_2 {

    public static void a(Context context, String adUnitId, D1.d_2 request, F1.a_2 callback) {
        AdsStandIn.load(adUnitId, callback, () -> new ta());
    }

    public abstract void b(Activity activity);
}
