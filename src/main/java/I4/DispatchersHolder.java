package I4;

import P4.BackgroundDispatcher;

// kotlinx.coroutines.Dispatchers.getDefault() under the name SplashActivity reads.
public final class DispatchersHolder {
    public static final BackgroundDispatcher defaultDispatcher = new BackgroundDispatcher();

    private DispatchersHolder() {
    }
}
