package app.util

import kotlinx.coroutines.delay

/**
 * Suspends for one second unless lastUpdateValue equals delayAmount, in which case it returns
 * immediately.
 */
class PollingDelayCoroutine(private val delayAmount: Long) {
    suspend fun run(lastUpdateValue: Long) {
        if (lastUpdateValue != delayAmount) {
            delay(1_000L)
        }
    }
}
