package callback;

import app.model.HostEntry;

/** What SplashCallback.loadData hands the screens: the host the tunnel now runs on. */
public final class ViewBinder {
    public final HostEntry host;

    public ViewBinder(HostEntry host) {
        this.host = host;
    }
}
