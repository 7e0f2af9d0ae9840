package U4;

import I1.Request;

import Q4.HttpClient;

import okhttp3.Callback;

// okhttp3.Call (OkHttpClient.newCall) under the name SplashActivity uses.
public final class HttpCall {
    private final HttpClient client;
    private final Request request;

    public HttpCall(HttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    public void enqueue(Callback callback) {
        client.client.newCall(request.request).enqueue(callback);
    }
}
