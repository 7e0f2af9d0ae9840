package r2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// Google User Messaging Platform (consent, part of the ad SDK) stand-in: the consent helper that runs updates on its executor (one daemon thread);
// update() is one consent-info update.
public final class TaskExecutor {
    public final Executor executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "consent");
        thread.setDaemon(true);
        return thread;
    });

    private final LaunchState state;

    TaskExecutor(LaunchState state) {
        this.state = state;
    }

    public void update() {
        state.ready = true;
    }
}
