package h3;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

// Firebase Remote Config stand-in: the SuccessContinuation `unused -> Tasks.forResult(null)` that ends
// ConfigFetchHandler.fetch. kind is R8's merge id (SplashActivity passes 8).
public final class ResultMapper implements SuccessContinuation<Object, Void> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Void> then(Object unused) {
        return Tasks.forResult(null);
    }
}
