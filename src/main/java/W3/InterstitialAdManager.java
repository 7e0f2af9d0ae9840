package W3;

import app.holders.OpenAdHolder;

import java.util.HashMap;

// = app.ads.InterstitialAdManager under the name SplashActivity imports: the same maps.
public final class InterstitialAdManager {
    public static final HashMap loadedAds = app.ads.InterstitialAdManager.loadedAds;
    public static final HashMap<String, OpenAdHolder> pendingAds = app.ads.InterstitialAdManager.pendingAds;
}
