package app.analytics;

// Install attribution: the three flags together mark an install from an ad campaign, which gets the dialog ads and the
// campaign-only ad stages. No attribution service is served in this build, so an install counts as organic (all
// false) until something sets them. manager.AdEligibility reads the same flags.
public class UserAttribution {
    public static boolean tagMatched;
    public static boolean eligible;
    public static boolean verified;
}
