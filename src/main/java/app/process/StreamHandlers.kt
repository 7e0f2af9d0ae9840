package app.process

/** Where a line read from the tunnel core goes; stdout hands it to the runner's listener. */
fun interface StreamHandlers {
    fun handle(runner: ProcessRunner, line: String)

    companion object {
        @JvmField
        val stdout = StreamHandlers { runner, line -> runner.output(line) }
    }
}
