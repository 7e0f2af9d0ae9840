package callback;

import logging.AppLogger;

/** What VoyagerVPNService tells the screens in ObserverHolder.observers, on the main thread. */
public interface SplashCallback {
    /** A tunnel came up: load what depends on its host. */
    void loadData(ViewBinder binder);

    /** The tunnel went on or off. */
    void onStateChange(AppLogger state);
}
