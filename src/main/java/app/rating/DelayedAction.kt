package app.rating

import kotlinx.coroutines.delay

/**
 * A wrapper class that holds an action and runs it after 500ms.
 */
class DelayedAction(private val action: () -> Unit) {
    /**
     * delay is cancellable, so cancelling the caller during the wait skips the action.
     */
    suspend fun run() {
        delay(500)
        action()
    }
}
