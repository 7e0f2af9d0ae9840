/*
 * Handler callback that claims no message: any what other than 0 or 1 returns false, so the owning
 * Handler's own handleMessage runs next.
 */
package app.messaging;

import android.os.Handler;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultMessageHandler implements Handler.Callback {

    @Override
    public final boolean handleMessage(Message message) {
        int code = message.what;
        // Messages 0 and 1 are not handled and end in a NullPointerException.
        if (code == 0) {
            Intrinsics.checkNotNull(message.obj);
            throw null;
        }
        if (code == 1) {
            Intrinsics.checkNotNull(message.obj);
            throw null;
        }
        return false;
    }

}
