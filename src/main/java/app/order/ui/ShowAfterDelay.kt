/*
 * Suspends for one second, then sets visibleState to true.
 */
package app.order.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ShowAfterDelay(visibleState: MutableState<Boolean>) {
    delay(1000)
    visibleState.value = true
}
