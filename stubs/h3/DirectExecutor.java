package h3;

import java.util.concurrent.Executor;

// Firebase Remote Config stand-in: FirebaseExecutors.directExecutor() under its R8 name; runs each task on the calling thread.
public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
