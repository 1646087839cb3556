/*
 * Raises a loading state and then collects the status view model's events with a
 * SwitchingCollector built from the activity and completion callback.
 */
package app.order2

import android.app.Activity
import androidx.compose.runtime.MutableState
import R.SwitchingCollector
import kotlinx.coroutines.CoroutineScope

class CollectFlowCoroutine (
    private val viewModel: OrderStatusViewModel,
    private val loadingState: MutableState<Boolean>,
    private val activity: Activity,
    private val onComplete: () -> Unit,
): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        loadingState.value = true
        // collect suspends until the events flow ends or the coroutine is cancelled.
        viewModel.events.collect(SwitchingCollector(
            6,
            activity,
            onComplete,
        ))
    }
}
