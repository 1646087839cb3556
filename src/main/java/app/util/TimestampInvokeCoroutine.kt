package app.util

/**
 * Applies converter to the stored timestamp and passes the result to action.
 */
class TimestampInvokeCoroutine(private val action: suspend (Long) -> Unit, private val converter: (Long) -> Long, private val timestamp: Long) {
    suspend fun run() {
        val arg = converter(timestamp)
        action(arg)
    }
}
