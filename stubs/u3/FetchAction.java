package u3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

// Firebase Remote Config stand-in: the Continuation in ConfigFetchHandler.fetch that fetches unless the values fetched
// last are younger than the minimum fetch interval.
public final class FetchAction implements Continuation<e_2, Task<e_2>> {
    public final RemoteConfigCore core;
    public final long intervalSeconds;
    public final Map<String, String> headers;

    public FetchAction(RemoteConfigCore core, long intervalSeconds, Map<String, String> headers) {
        this.core = core;
        this.intervalSeconds = intervalSeconds;
        this.headers = headers;
    }

    @Override
    public Task<e_2> then(Task<e_2> cached) {
        return core.fetchIfCacheExpired(cached, intervalSeconds, headers);
    }
}
