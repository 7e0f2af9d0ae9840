package t3;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.ads.AdFetchTask;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import u3.ConfigSettingsStore;
import u3.RemoteConfigCore;
import u3.e_2;


// Firebase Remote Config stand-in: FirebaseRemoteConfig. fetchHandler fetches, activate() makes the fetched values the
// active ones, getString reads an active value ("" when there is none).
public final class RemoteConfig extends b_2 {
    public final RemoteConfigCore fetchHandler;
    public final Executor executor;

    public RemoteConfig(Context context) {
        this(Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "remote-config");
            thread.setDaemon(true);
            return thread;
        }), new ConfigSettingsStore(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE)));
    }

    private RemoteConfig(Executor executor, ConfigSettingsStore settingsStore) {
        super(executor);
        this.executor = executor;
        this.fetchHandler = new RemoteConfigCore(settingsStore, executor);
    }

    // As FirebaseRemoteConfig.activate(): once both caches have answered, AdFetchTask kind 2 makes the fetched values
    // the active ones unless they are the ones already active; the task answers whether they did.
    @SuppressWarnings("unchecked")
    public Task<Boolean> activate() {
        Task<e_2> fetched = fetchHandler.activatedCache.get();
        Task<e_2> active = e.get();
        return Tasks.whenAllComplete(fetched, active).continueWithTask(c, done ->
                (Task<Boolean>) new AdFetchTask(this, fetched, active, 2).then(done));
    }

    public String getString(String key) {
        e_2 current = e.get().getResult();
        String value = current == null ? null : current.values.get(key);
        return value == null ? "" : value;
    }
}
