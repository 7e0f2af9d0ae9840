package I4

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.runBlocking

// kotlinx.coroutines.BuildersKt under the short name the code calls: q is runBlocking with its default context; m is
// launch$default (mask and 1: no context given; the start is always DEFAULT), starting the block the way launch does,
// on the p0_2 it returns.
object B_2 {
    @JvmStatic
    fun q(block: suspend CoroutineScope.() -> Any?): Any? = runBlocking(block = block)

    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun m(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): p0_2 {
        val given = if ((mask and 1) != 0 || context == null) EmptyCoroutineContext else context
        val job = p0_2(scope.newCoroutineContext(given))
        job.start(CoroutineStart.DEFAULT, job, block)
        return job
    }
}
