package app.analytics;

// Set once the splash's remote config fetch has ended (ConfigInitCallback): the open ads may load from then on.
public final class AnalyticsConfig {
    public static boolean openAdEnabled;
}
