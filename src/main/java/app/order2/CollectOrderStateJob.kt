/*
 * Collects the view model's invitationFlow in the calling coroutine and hands each value to an
 * OrderEventCollector of kind 1, which reads it as an order state.
 */
package app.order2

import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import kotlinx.coroutines.CoroutineScope

class CollectOrderStateJob(
    private val activity: SurpriseBagOrderActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.invitationFlow.collect(OrderEventCollector(activity, 1))
    }
}
