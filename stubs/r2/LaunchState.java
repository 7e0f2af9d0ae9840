package r2;

// Google User Messaging Platform (consent, part of the ad SDK) stand-in: ConsentInformation as SplashActivity's inlined requestConsentInfoUpdate uses it. isReady()
// is canRequestAds(): true once a consent-info update has run (this build has no consent form to ask for).
public final class LaunchState {
    public final Object lock = new Object();
    public boolean launching;
    public final TaskExecutor taskExecutor = new TaskExecutor(this);

    volatile boolean ready;

    public boolean isReady() {
        return ready;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(String message);
    }
}
