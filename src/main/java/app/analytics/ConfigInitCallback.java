package app.analytics;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// Ends the splash's fetch and activate, whether or not it succeeded: the active config values become the app's
// models, and the open ads may load.
public final class ConfigInitCallback implements OnCompleteListener<Boolean> {
    public final long startMillis;

    public ConfigInitCallback(long startMillis) {
        this.startMillis = startMillis;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        ConfigStore.update();
        AnalyticsConfig.openAdEnabled = true;
        Log.d("ConfigStore", "Remote config fetch ended after " + (System.currentTimeMillis() - startMillis) + " ms",
                task.getException());
    }
}
