package app.sync;

// Holds the monitor that LockedMessageHandler takes.
public class LockHolder {

    public final Object lock = new Object();
}
