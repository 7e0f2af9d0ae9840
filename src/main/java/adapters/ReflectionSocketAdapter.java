package adapters;

import okhttp3.internal.platform.android.DeferredSocketAdapter;

// OkHttp's DeferredSocketAdapter: the factory builds the real adapter for the first socket it matches.
public final class ReflectionSocketAdapter extends Z4.m_2 {
    public ReflectionSocketAdapter(DeferredSocketAdapter.Factory factory) {
        super(new DeferredSocketAdapter(factory));
    }
}
