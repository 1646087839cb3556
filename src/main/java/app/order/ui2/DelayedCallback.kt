/*
 * Suspends for 180,000 ms (three minutes) in start, then calls the callback once.
 */
package app.order.ui2

import kotlinx.coroutines.delay

internal class DelayedCallback(
    private val callback: () -> Unit
) {

    suspend fun start() {
        delay(180_000)
        callback()
    }
}
