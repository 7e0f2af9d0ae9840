package N4;

import kotlinx.coroutines.MainCoroutineDispatcher;

// kotlinx.coroutines.Dispatchers.getMain() under the name SplashActivity reads: the same as N4.o_2.a.
public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher dispatcher = o_2.a;

    private MainDispatcherHolder() {
    }
}
