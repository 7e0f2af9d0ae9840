package Q4;

import okhttp3.OkHttpClient;

// okhttp3.OkHttpClient.Builder under the name SplashActivity uses.
public final class HttpClientOptions {
    public final OkHttpClient.Builder builder;

    public HttpClientOptions(OkHttpClient.Builder builder) {
        this.builder = builder;
    }
}
