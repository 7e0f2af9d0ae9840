package Z4;

import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;

// R8 name of OkHttp's ConscryptSocketAdapter.Companion: a = its factory.
public final class j {
    public static final DeferredSocketAdapter.Factory a = ConscryptSocketAdapter.Companion.getFactory();

    private j() {
    }
}
