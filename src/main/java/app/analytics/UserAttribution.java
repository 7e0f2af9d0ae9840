package app.analytics;

// Install attribution: the three flags together mark an install from an ad campaign, which gets the dialog ads and the
// campaign-only ad stages. VoyagerApplication sets them at start from the attribution service's answer (all false for an
// organic install). manager.AdEligibility reads the same flags.
public class UserAttribution {
    public static boolean tagMatched;
    public static boolean eligible;
    public static boolean verified;
}
