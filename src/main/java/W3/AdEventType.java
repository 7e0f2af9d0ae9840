package W3;

// = app.ads.AdType under the name SplashActivity imports: the same constants.
public final class AdEventType {
    public static final app.ads.AdType OpenAd = app.ads.AdType.OpenAd;
    public static final app.ads.AdType InterstitialAd = app.ads.AdType.InterstitialAd;
}
