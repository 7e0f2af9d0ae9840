package ads;

// = app.ads.AdType under the name MainActivity imports: the same constants.
public final class AdType {
    public static final app.ads.AdType OpenAd = app.ads.AdType.OpenAd;
    public static final app.ads.AdType InterstitialAd = app.ads.AdType.InterstitialAd;
}
