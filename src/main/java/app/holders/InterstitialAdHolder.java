package app.holders;

// A loaded interstitial and its ad unit id, kept in InterstitialAdManager.loadedAds until shown. The code reads the id
// as adUnitId (showAd) and adKey (the revenue event); placement is the ad format the revenue event reports.
public final class InterstitialAdHolder {
    public final O1.a_2 ad;
    public final String adUnitId;
    public final String adKey;
    public final String placement = "InterstitialAd";

    public InterstitialAdHolder(O1.a_2 ad, String adUnitId) {
        this.ad = ad;
        this.adUnitId = adUnitId;
        this.adKey = adUnitId;
    }
}
