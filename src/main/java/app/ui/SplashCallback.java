/*
 * One navigator, made in the constructor for the given splash, serves both outcomes, so the splash
 * moves on whether or not the consent update succeeds.
 */
package app.ui;

import com.welnenor.reliableway.lkk.activity.SplashActivity;

import r2.LaunchState;

/** The consent-update listeners SplashActivity passes (kind 2): either outcome hands on to SplashNavigator. */
public final class SplashCallback
        implements LaunchState.OnConsentInfoUpdateSuccessListener, LaunchState.OnConsentInfoUpdateFailureListener {
    private final SplashNavigator navigator;

    public SplashCallback(SplashActivity activity, int kind) {
        this.navigator = new SplashNavigator(activity);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        navigator.goBack();
    }

    @Override
    public void onConsentInfoUpdateFailure(String message) {
        // The failure message is not read.
        navigator.goBack();
    }
}
