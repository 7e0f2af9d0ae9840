package app.launch;

/** A target of ActionClickListener's kind 5: the click cancels it. */
public interface LaunchState {
    void cancel();
}
