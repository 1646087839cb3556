/*
 * Collects the view model's refresh events flow and hands each event to ToastAction variant 0,
 * bound to the activity.
 */
package app.actions

import android.app.Activity
import app.home.CharityHomeViewModel
import kotlinx.coroutines.CoroutineScope

internal class ActivityFlowCollector(
    private val viewModel: CharityHomeViewModel,
    private val activity: Activity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshEventsFlow.flow.collect(ToastAction(0, this.activity))
    }
}
