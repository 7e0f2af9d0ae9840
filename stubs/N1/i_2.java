package N1;

import android.util.Log;

// Google Mobile Ads SDK stand-in: its client logger under its R8 name: i logs a failed remote call.
public final class i_2 {

    public static void i(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
