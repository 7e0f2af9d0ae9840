package O;

import N3.VpnPayload;

import okhttp3.Request;

// okhttp3.Request.Builder under the name SplashActivity uses; each member hands on to it.
public final class RequestBuilder {
    private final Request.Builder builder = new Request.Builder();

    public RequestBuilder header(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public RequestBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public RequestBuilder method(String method, VpnPayload body) {
        builder.method(method, body == null ? null : body.body);
        return this;
    }

    public I1.Request build() {
        return new I1.Request(builder.build());
    }
}
