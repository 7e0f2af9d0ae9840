package app.messaging;

import android.os.Handler;
import android.os.Message;

import app.util.MessageUtils;

/**
 * Returning false for any other code lets the owning Handler pass the message on to its own
 * handleMessage.
 */
public final class DefaultMessageHandler implements Handler.Callback {

    @Override
    public final boolean handleMessage(Message message) {
        int code = message.what;
        // Messages 0 and 1 are not handled and end in a NullPointerException.
        if (code == 0) {
            MessageUtils.requireObject(message.obj);
            throw null;
        }
        if (code == 1) {
            MessageUtils.requireObject(message.obj);
            throw null;
        }
        return false;
    }

}
