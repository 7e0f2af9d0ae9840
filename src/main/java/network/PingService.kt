package network

import app.model.HostEntry
import app.ping.FastHostFilter
import app.ping.PingHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Measures each host's latency with PingHost, one coroutine per host, then keeps the fast hosts with FastHostFilter. */
class PingService {

    /**
     * Pings every host of [hosts] on the IO dispatcher, then, on the main thread where the screens read it, refills
     * [fastHosts] with those under 800 ms, or with all of them when none is. The returned job ends when it is refilled.
     */
    // PingHost and FastHostFilter are hand-compiled suspend lambdas: Function2(scope, continuation), a coroutine block.
    @Suppress("UNCHECKED_CAST")
    fun start(hosts: List<HostEntry>, fastHosts: ArrayList<HostEntry>): Job = CoroutineScope(Dispatchers.IO).launch {
        hosts.map { launch(block = PingHost(this@PingService, it, null) as suspend CoroutineScope.() -> Unit) }.joinAll()
        withContext(Dispatchers.Main, FastHostFilter(ArrayList(hosts), fastHosts, null) as suspend CoroutineScope.() -> Any?)
    }
}
