/*
 * Converts the stored timestamp with converter, then suspends on action with the result.
 */
package app.util

class DelayedInvokeCoroutine(private val action: suspend (Long) -> Unit, private val converter: (Long) -> Long, private val timestamp: Long) {
    suspend fun run() {
        val arg = converter(timestamp)
        action.invoke(arg)
    }
}
