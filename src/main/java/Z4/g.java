package Z4;

import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;

// R8 name of OkHttp's BouncyCastleSocketAdapter.Companion: a = its factory.
public final class g {
    public static final DeferredSocketAdapter.Factory a = BouncyCastleSocketAdapter.Companion.getFactory();

    private g() {
    }
}
