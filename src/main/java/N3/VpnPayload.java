package N3;

import okhttp3.RequestBody;

// okhttp3.RequestBody under the name SplashActivity uses.
public final class VpnPayload {
    public final RequestBody body;

    public VpnPayload(RequestBody body) {
        this.body = body;
    }
}
