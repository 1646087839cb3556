/*
 * Deletes one group of collection days when invoked as a plain callback. It removes the days from
 * the view model, then saves the schedule with a DelayedAction built from the scope, snackbar
 * host, message and kind. Last, it tracks the delete event.
 */
package app.calendar

import androidx.compose.material3.SnackbarHostState
import app.analytics2.AnalyticsEvent
import com.app.tgtg.model.remote.user.response.charity.LocalDivergenceDay
import kotlinx.coroutines.CoroutineScope

class DeleteCollectionDaysAction(
    private val host: CharityScheduleViewModel,
    private val days: List<LocalDivergenceDay>,
    private val scope: CoroutineScope,
    private val session: SnackbarHostState,
    private val message: String,
    private val kind: Int

): () -> Unit {

    fun sendDeleteAction() {
        host.removeDivergenceDays(days)
        host.saveSchedule(DelayedAction(scope, session, message, kind))
        host.eventTrackingManager.trackEvent(AnalyticsEvent.ACTION_CUSTOM_COLLECTION_DAYS_DELETE)
    }

    override fun invoke() {
        sendDeleteAction()
    }
}
