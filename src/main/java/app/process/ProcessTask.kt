package app.process

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.runInterruptible

/** The coroutine block that waits for the runner's process to end and sends its exit code down [exit]. */
class ProcessTask(
    private val exit: SendChannel<Int>,
    private val runner: ProcessRunner,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        exit.send(runInterruptible { runner.process.waitFor() })
    }
}
