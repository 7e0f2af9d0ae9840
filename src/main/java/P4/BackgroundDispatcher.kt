package P4

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// kotlinx.coroutines.Dispatchers.Default under the type name SplashActivity declares: dispatches through it. P4.d_2 and
// scheduling.CoroutineDispatcherHolder are the same under the names the other screens declare.
open class BackgroundDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.Default.dispatch(context, block)
}
