package app.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// Google Mobile Ads SDK stand-in: its background executor (one daemon thread).
public final class BackgroundExecutor {
    public static final Executor executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "ads-background");
        thread.setDaemon(true);
        return thread;
    });
}
