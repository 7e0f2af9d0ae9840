package app.holders;

import com.google.android.gms.internal.ads.q6;

// A loaded open ad and its ad unit id, kept in InterstitialAdManager.pendingAds until the splash shows it. The code
// reads the id as id (SplashLoadTask) and adKey (the revenue event); placement is the ad format the revenue event
// reports.
public final class OpenAdHolder {
    public final q6 ad;
    public final String id;
    public final String adKey;
    public final String placement = "OpenAd";

    public OpenAdHolder(q6 ad, String id) {
        this.ad = ad;
        this.id = id;
        this.adKey = id;
    }
}
