package app.rating

import kotlinx.coroutines.delay

class DelayedActionRunner(private val action: () -> Unit) {

    /**
     * If the calling coroutine is cancelled within the 500ms, action never runs.
     */
    suspend fun run() {
        delay(500) // Ensure action is called after 500ms
        action.invoke()
    }

}
