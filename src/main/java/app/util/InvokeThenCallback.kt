/*
 * Calls action with converter applied to 0, then calls onComplete; if action throws, onComplete is
 * skipped.
 */
package app.util

class InvokeThenCallback(
    private val action: suspend (Long) -> Unit,
    private val converter: (Long) -> Long,
    private val onComplete: () -> Unit,
) {
    suspend fun run() {
        val input = converter(0L)
        action.invoke(input)
        onComplete()
    }
}
