package coroutines;

import scheduling.CoroutineDispatcherHolder;

// kotlinx.coroutines.Dispatchers under the name CheckActivity reads: defaultDispatcher is the default dispatcher.
public final class DispatchersHolder {
    private DispatchersHolder() {
    }

    public static final CoroutineDispatcherHolder defaultDispatcher = new CoroutineDispatcherHolder();
}
