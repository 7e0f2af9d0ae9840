package Q4;

// okhttp3.MediaType under its R8 name, as ResultHistoryActivity reads EventTracker.config: a Q4.AnalyticsConfig.
public interface r_2 {
}
