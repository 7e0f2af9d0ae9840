package Q4;

import okhttp3.MediaType;

// okhttp3.MediaType as the code reads EventTracker.jsonMediaType (SplashActivity; config.AnalyticsConfig in the dialogs,
// Q4.r_2 in ResultHistoryActivity). MediaType is final, so this holds it: mediaType.
public final class AnalyticsConfig implements r_2, config.AnalyticsConfig {
    public final MediaType mediaType;

    public AnalyticsConfig(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
