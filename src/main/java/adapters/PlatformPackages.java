package adapters;

import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;

// OkHttp's AndroidSocketAdapter.Companion: providerPackage = its Play Services provider factory.
public final class PlatformPackages {
    public static final DeferredSocketAdapter.Factory providerPackage = AndroidSocketAdapter.Companion.getPlayProviderFactory();

    private PlatformPackages() {
    }
}
