package u3;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

// Firebase Remote Config stand-in: ConfigCacheClient, kept in memory. get() answers a null container while empty.
public final class ConfigCache {
    private Task<e_2> current = Tasks.forResult(null);

    public synchronized Task<e_2> get() {
        return current;
    }

    // put (its R8 name, as AdFetchTask kind 2 calls it)
    public synchronized Task<e_2> d(e_2 container) {
        current = Tasks.forResult(container);
        return current;
    }
}
