/*
 * Sends one planned-donations screen event for the selected day, after any running schedule load
 * ends, with the week number, date and store counts by collector type.
 */
package app.ui

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import com.app.tgtg.model.remote.user.response.charity.CharityDaySchedule
import com.app.tgtg.model.remote.user.response.charity.CharityPlanCollectorType
import com.app.tgtg.model.remote.user.response.charity.available

class ScheduleAnalyticsAction(
    private val viewModel: CharityPlanViewModel,
) {
    suspend fun run() {
        // Suspends until the fetch finishes or is cancelled; with no job it returns at once.
        viewModel.loadJob?.join()
        val scheduleState = viewModel.scheduleFlow.value
        // Loading and error states send no event.
        if (scheduleState is SuccessState) {
            // Throws if the index is outside the loaded days, e.g. index 0 on an empty list.
            val selectedDay = scheduleState.days[viewModel.dayIndexFlow.value]
            // Days that are not available count as zero stores; e.g. two PRIMARY and one BACKUP
            // store give counts of 3, 2 and 1.
            val availableStoreCount = selectedDay.available()?.stores?.size ?: 0
            viewModel.trackEvent(
                event = AnalyticsEvent.SCREEN_PLANNED_DONATIONS,
                params = mapOf(
                    AnalyticsProperty.WEEK_NUMBER to viewModel.weekNumberFlow.value,
                    AnalyticsProperty.DAY_PLANNED_DONATIONS to selectedDay.date,
                    AnalyticsProperty.CHARITY_IS_AVAILABLE to (selectedDay is CharityDaySchedule.Available),
                    AnalyticsProperty.AVAILABLE_PLANNED_DONATIONS to availableStoreCount,
                    AnalyticsProperty.AVAILABLE_PRIMARY_DONATIONS to (selectedDay.available()?.stores?.count { it.collectorType == CharityPlanCollectorType.PRIMARY } ?: 0),
                    AnalyticsProperty.AVAILABLE_BACKUP_DONATIONS to (selectedDay.available()?.stores?.count { it.collectorType == CharityPlanCollectorType.BACKUP } ?: 0),
                ),
            )
        }
    }
}
