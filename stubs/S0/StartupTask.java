package S0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import c2.Platform;
import r2.LaunchState;
import r2.TaskExecutor;

// Google User Messaging Platform (consent, part of the ad SDK) stand-in: the consent-info update task: it runs the update, then calls the success
// listener on the main looper (the int and boolean are R8's merge id and an unused flag).
public final class StartupTask implements Runnable {
    private final TaskExecutor helper;
    private final LaunchState.OnConsentInfoUpdateSuccessListener success;

    public StartupTask(TaskExecutor helper, Activity activity, Platform parameters,
            LaunchState.OnConsentInfoUpdateSuccessListener success, LaunchState.OnConsentInfoUpdateFailureListener failure,
            int mergeId, boolean unused) {
        this.helper = helper;
        this.success = success;
    }

    @Override
    public void run() {
        helper.update();
        new Handler(Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
    }
}
