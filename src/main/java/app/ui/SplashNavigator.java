package app.ui;

import com.welnenor.reliableway.lkk.activity.SplashActivity;

public final class SplashNavigator {

    public final SplashActivity activity;

    public SplashNavigator(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * This does no back navigation itself; it only forwards to the activity's launchMainFlow.
     */
    public final void goBack() {
        int i = SplashActivity.ZERO;
        SplashActivity activity = this.activity;
        activity.launchMainFlow();
    }
}
