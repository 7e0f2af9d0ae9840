package manager;

import app.analytics.EventTracker;

import java.util.Map;

// = app.analytics.EventTracker under the name MainActivity calls: logEvent is sendEvent.
public final class EventLogger {

    public static void logEvent(String key, Map<String, String> params) {
        EventTracker.sendEvent(key, params);
    }
}
