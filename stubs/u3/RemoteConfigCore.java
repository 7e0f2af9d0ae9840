/*
 * Reads on the calling thread. fetchIfCacheExpired returns the cached task while its container is
 * younger than intervalSeconds (say 3600, with the last fetch 30 minutes old). Otherwise it reads
 * the source, stores a new container stamped with the current time in activatedCache and returns
 * that task, or a failed task on an I/O or parse error.
 */
package u3;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSource;
import okio.Okio;

// Firebase Remote Config stand-in: ConfigFetchHandler. A fetch reads key/value JSON from the source that the system
// property voyager.config.source names: an http(s) URL (asked with the fetch headers) or a file path. A value that is
// not a JSON string is kept as its JSON text.
public final class RemoteConfigCore {
    public static final String SOURCE = "voyager.config.source";
    // Firebase's DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS (12 hours)
    public static final long defaultFetchInterval = 43200L;

    private static final OkHttpClient client = new OkHttpClient();

    public final ConfigSettingsStore settingsStore;
    public final Map<String, String> customHeaders = new HashMap<>();
    // The fetched values (Firebase's fetchedConfigsCache); RemoteConfig.activate() makes them the active ones.
    public final ConfigCache activatedCache = new ConfigCache();
    public final Executor executor;

    public RemoteConfigCore(ConfigSettingsStore settingsStore, Executor executor) {
        this.settingsStore = settingsStore;
        this.executor = executor;
    }

    public Task<e_2> fetchIfCacheExpired(Task<e_2> cached, long intervalSeconds, Map<String, String> headers) {
        e_2 last = cached.isSuccessful() ? cached.getResult() : null;
        if (last != null && System.currentTimeMillis() - last.c.getTime() < intervalSeconds * 1000L) {
            return cached;
        }
        try {
            return activatedCache.d(new e_2(read(headers), new Date()));
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    private static Map<String, String> read(Map<String, String> headers) throws IOException {
        String source = System.getProperty(SOURCE);
        if (source == null) {
            throw new IOException("No config source: " + SOURCE + " is not set");
        }
        String text;
        if (source.startsWith("http:") || source.startsWith("https:")) {
            Request.Builder request = new Request.Builder().url(source);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
            try (Response response = client.newCall(request.build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("Config source answered " + response.code());
                }
                text = response.body().string();
            }
        } else {
            try (BufferedSource file = Okio.buffer(Okio.source(new File(source)))) {
                text = file.readUtf8();
            }
        }
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            values.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return values;
    }
}
