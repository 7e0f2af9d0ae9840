package u3;

import android.content.SharedPreferences;

// Firebase Remote Config stand-in: ConfigMetadataClient; prefs keeps the settings, "minimum_fetch_interval_in_seconds"
// among them (unset means RemoteConfigCore.defaultFetchInterval).
public final class ConfigSettingsStore {
    public final SharedPreferences prefs;

    public ConfigSettingsStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
