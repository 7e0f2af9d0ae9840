package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

// kotlinx.coroutines' IO dispatcher under the name that the code reads: dispatcher is Dispatchers.getIO().
public final class IoDispatcher {
    private IoDispatcher() {
    }

    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
}
