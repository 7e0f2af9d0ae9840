/*
 * Handler callback tied to a shared lock holder; only messages with what 0 enter its locked path.
 */
package app.messaging;

import android.os.Handler;
import android.os.Message;

import app.sync.LockHolder;
import kotlin.jvm.internal.Intrinsics;

public final class LockedMessageHandler implements Handler.Callback {

    /**
     * Holder whose inner lock object is the monitor used for what 0.
     */
    public final LockHolder lock;

    public LockedMessageHandler(LockHolder lock) {
        this.lock = lock;
    }

    @Override
    public final boolean handleMessage(final Message message) {
        // Every code except 0 returns false and is left to the Handler.
        if(message.what != 0)
            return false;

        LockHolder holder = this.lock;
        Intrinsics.checkNotNull(message.obj);
        // Message 0 ends in a NullPointerException while holding the lock.
        synchronized (holder.lock){
            throw null;
        }

    }
}
