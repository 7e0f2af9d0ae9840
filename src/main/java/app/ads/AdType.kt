package app.ads

// The two ad types: open ads (ordinal 0) and interstitials (1); ads.AdType names the same constants.
enum class AdType {
    OpenAd,
    InterstitialAd,
}
