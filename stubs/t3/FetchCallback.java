package t3;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

// Firebase Remote Config stand-in: the SuccessContinuation `unused -> activate()` inside fetchAndActivate().
public final class FetchCallback implements SuccessContinuation<Object, Boolean> {
    public final RemoteConfig config;

    public FetchCallback(RemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Object unused) {
        return config.activate();
    }
}
