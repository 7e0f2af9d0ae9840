package app.process

import app.ui.MainVpnLambda
import java.io.InputStream
import kotlin.concurrent.thread
import kotlinx.coroutines.channels.Channel

/** Runs the tunnel core as a child process: its output lines (stderr merged) and its exit code go to [listener]. */
class ProcessRunner(private val command: List<String>, private val listener: Listener) {

    interface Listener {
        fun onOutput(runner: ProcessRunner, line: String)

        fun onExit(runner: ProcessRunner, code: Int)
    }

    lateinit var process: Process

    fun start() {
        process = ProcessBuilder(command).redirectErrorStream(true).start()
        thread(name = "tunnel-core", isDaemon = true) {
            val exit = Channel<Int>(1)
            // MainVpnLambda kind 1 reads the output and waits for the exit code.
            MainVpnLambda(this, 1, exit).invoke()
            listener.onExit(this, exit.tryReceive().getOrThrow())
        }
    }

    fun stop() {
        process.destroy()
    }

    internal fun output(line: String) = listener.onOutput(this, line)

    companion object {
        /** Hands each line of [stream] to [handler], on a thread of its own, until the stream ends. */
        @JvmStatic
        fun readStream(runner: ProcessRunner, stream: InputStream, handler: StreamHandlers) {
            thread(name = "tunnel-core-output", isDaemon = true) {
                runCatching { stream.bufferedReader().forEachLine { handler.handle(runner, it) } }
            }
        }
    }
}
