/*
 * Runs one of three behaviours chosen by kind, casting owner, extra and both arguments to what
 * that behaviour needs. Kind 0 merges the selected collection days into the schedule view model,
 * saves and tracks the change, then clears a saving flag. Kind 1 sends demographic answers to a
 * fragment's view model and runs a follow-up function. Any other kind runs a function once an app
 * bar listener reports a trigger, then unregisters that listener.
 */
package app.calendar

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.appbar.AppBarOffsetListener
import app.core.SerializersProvider
import com.app.tgtg.activities.demographics.questions.DemographicsQuestionsFragment
import com.app.tgtg.model.remote.user.response.charity.LocalDivergenceDay
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.launch

class CollectionDaysCallback(private val kind: Int, private val owner: Any, private val extra: Any): Function2<Any?, Any?, Unit> {

    override fun invoke(first: Any?, second: Any?) {
        if (kind == 0) {
            val viewModel = owner as CharityScheduleViewModel
            val saving = extra as MutableState<Boolean>

            val selectedDays = first as Set<LocalDivergenceDay>
            val originalDays = second as Set<LocalDivergenceDay>
            val daysList = selectedDays.toList()
            val divergenceDays = viewModel.divergenceDaysState.value.toMutableList()
            // The merge is keyed by date: a selected day replaces any stored day with the same
            // date. For example, stored [1st, 2nd] and selected [2nd, 3rd] give [1st, new 2nd,
            // 3rd].
            for (day in daysList) {
                val existing = divergenceDays.firstOrNull { it.date == day.date }
                if (existing == null) {
                    divergenceDays.add(day)
                } else {
                    // If the day already exists, replace it with the new one
                    divergenceDays.remove(existing)
                    divergenceDays.add(day)
                }
            }
            viewModel.divergenceDaysState.value = divergenceDays
            viewModel.saveSchedule(SerializersProvider(14))
            // Track the event with the number of available and unavailable days
            val event = AnalyticsEvent.ACTION_CUSTOM_COLLECTION_DAYS_SAVE
            // Both counts come from the second argument, the original set, not from the merged
            // list.
            val completedCount = originalDays.filter { it.isAvailable }.size
            val leftCount = originalDays.filter { !(it.isAvailable) }.size
            viewModel.trackEvent(
                event,
                mapOf(
                    AnalyticsProperty.AVAILABLE_DAYS_TO_COLLECT to completedCount,
                    AnalyticsProperty.UNAVAILABLE_DAYS_TO_COLLECT to leftCount
                )
            )
            saving.value = false
        } else if (kind == 1) {
            val fragment = owner as DemographicsQuestionsFragment
            val function = extra as Function0<Unit>
            val gender = first as String
            val area = second as String

            val defaultValue = DemographicsQuestionsFragment.DEFAULT_VALUE
            val viewModel = fragment.viewModel
            // The update is launched in the view model's scope, so the follow-up below runs
            // without waiting for it to finish.
            viewModel.viewModelScope.launch {
                viewModel.demographicsFlagsUpdate(gender, area)
            }
            function.invoke()
        } else {
            val function = owner as Function0<Unit>
            val layout = extra as AppBarLayout
            val listener = first as AppBarOffsetListener
            val triggered = second as Boolean
            // Only a true trigger runs the function and detaches the listener; false leaves the
            // listener registered.
            if (triggered) {
                function.invoke()
                val listeners = layout.h
                if (listeners != null && listener != null) {
                    listeners.remove(listener)
                }
            }
        }
    }
}
