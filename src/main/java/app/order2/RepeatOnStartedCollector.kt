/*
 * While the activity is at least STARTED, this collects orderStateFlow with a kind-0
 * OrderEventCollector. repeatOnLifecycle cancels the collection below that state and restarts it
 * on the next start.
 */
package app.order2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import kotlinx.coroutines.CoroutineScope

class RepeatOnStartedCollector(
    private val activity: SurpriseBagOrderActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.orderStateFlow.collect(OrderEventCollector(activity, 0))
        }
    }
}
