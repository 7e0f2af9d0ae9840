package Q4;

import okhttp3.OkHttpClient;

// okhttp3.OkHttpClient under the name SplashActivity uses; holds the client it hands on to.
public final class HttpClient {
    public final OkHttpClient client;

    public HttpClient() {
        this.client = new OkHttpClient();
    }

    public HttpClient(HttpClientOptions options) {
        this.client = options.builder.build();
    }

    /** OkHttpClient.newBuilder. */
    public HttpClientOptions newOptions() {
        return new HttpClientOptions(client.newBuilder());
    }
}
