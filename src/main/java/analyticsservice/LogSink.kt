package analyticsservice

import android.util.Log

/** One level of the analytics log: writes a message and up to three arguments under [tag] at [priority]. */
class LogSink(private val tag: String, private val priority: Int) {
    fun log(message: String?) = write(message, emptyList())

    fun logArg(arg: Any?, message: String?) = write(message, listOf(arg))

    fun logTwoArgs(message: String?, first: Any?, second: Any?) = write(message, listOf(first, second))

    fun logThreeArgs(message: String?, first: Any?, second: Any?, third: Any?) = write(message, listOf(first, second, third))

    private fun write(message: String?, args: List<Any?>) {
        if (!Log.isLoggable(tag, priority)) return
        val text = if (args.isEmpty()) message.orEmpty() else "${message.orEmpty()}, " + args.joinToString(", ")
        Log.println(priority, tag, text)
    }
}
