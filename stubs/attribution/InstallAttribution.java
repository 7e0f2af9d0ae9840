package attribution;

// Install-attribution service stand-in (outside code that can't be had here): it answers whether this install came
// from an ad campaign. Its answer is the setting voyager.attribution: "campaign" is a campaign install; unset or any
// other value, an organic one.
public final class InstallAttribution {
    public static final String SETTING = "voyager.attribution";

    private InstallAttribution() {
    }

    public static boolean isCampaignInstall() {
        return "campaign".equals(System.getProperty(SETTING));
    }
}
