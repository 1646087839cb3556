// Stand-in for Crashlytics' log task (the served SDK won't start here: README): writes one message to the report log.
package app.crash.core

class LogMessageTask(
    private val core: CrashCore,
    private val timestamp: Long,
    private val message: String,
    private val kind: Int,
) : Runnable {
    override fun run() = core.log(timestamp, message)
}
