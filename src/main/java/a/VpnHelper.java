package a;

import N3.VpnPayload;

import Q4.AnalyticsConfig;

import okhttp3.RequestBody;

// okhttp3.RequestBody.create(String, MediaType) under the name SplashActivity calls.
public final class VpnHelper {
    private VpnHelper() {
    }

    public static VpnPayload create(String content, AnalyticsConfig contentType) {
        return new VpnPayload(RequestBody.create(content, contentType.mediaType));
    }
}
