package config;

// okhttp3.MediaType as the dialogs read EventTracker.jsonMediaType: a Q4.AnalyticsConfig.
public interface AnalyticsConfig {
}
