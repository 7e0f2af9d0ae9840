package c2;

// R8 name of OkHttp's Platform.Companion: x = isAndroid.
public final class h_2 {
    private h_2() {
    }

    public static boolean x() {
        return okhttp3.internal.platform.Platform.Companion.isAndroid();
    }
}
