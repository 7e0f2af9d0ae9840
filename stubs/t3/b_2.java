package t3;

import java.util.concurrent.Executor;

import u3.ConfigCache;

// Firebase Remote Config stand-in: FirebaseRemoteConfig under its R8 name, as AdFetchTask kind 2 reads it: c is the
// executor, e the active values. Every instance is a t3.RemoteConfig.
public class b_2 {
    public final Executor c;
    public final ConfigCache e = new ConfigCache();

    b_2(Executor executor) {
        this.c = executor;
    }
}
