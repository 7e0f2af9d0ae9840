package I4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

// kotlinx.coroutines.BuildersKt.runBlocking under the short name MainVpnLambda calls: q runs the block with the default
// context. Java cannot call runBlocking itself there, as it declares InterruptedException and the lambda's invoke may not.
object B_2 {
    @JvmStatic
    fun q(block: suspend CoroutineScope.() -> Any?): Any? = runBlocking(block = block)
}
