package logging;

/** What SplashCallback.onStateChange hands the screens: whether the tunnel is now on. */
public final class AppLogger {
    public final boolean running;

    public AppLogger(boolean running) {
        this.running = running;
    }
}
