package u3;

import java.net.HttpURLConnection;

// Firebase Remote Config stand-in: ConfigRealtimeHttpClient under its R8 name, as AdFetchTask's default kind opens a
// connection with it: c(l) is the URL (the config source that voyager.config.source names), i sets the request headers.
public final class n_2 {
    public final String l;

    public n_2(String namespace) {
        this.l = namespace;
    }

    public String c(String namespace) {
        return System.getProperty(RemoteConfigCore.SOURCE);
    }

    public void i(HttpURLConnection connection, String installationId, String token) {
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", token);
        connection.setRequestProperty("X-Goog-Firebase-Installations-Id", installationId);
    }
}
