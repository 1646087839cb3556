package app.calendar

import android.app.Activity
import app.actions.ToastAction
import kotlinx.coroutines.CoroutineScope

/*  Collect the view model's save events and relay them to the activity. */
class DivergenceFlowCollector(
	private val viewModel: CharityScheduleViewModel,
    private val activity: Activity,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// This suspends while the flow is collected and each event goes to ToastAction. Cancelling
		// the calling coroutine stops collection.
		viewModel.saveEventFlow.collect(ToastAction(0, activity))
	}
}
