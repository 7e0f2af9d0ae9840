package app.check;

import android.os.Looper;

// Google Mobile Ads SDK stand-in: Preconditions.checkMainThread as AppOpenAd.load calls it: off the main thread it
// throws with the message given.
public final class MainThreadCheck {

    public static void check(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
