/*
 * Holds the state of a weekly charity pickup screen as read-only StateFlows: the current week's
 * number and dates, a selected day index and the schedule load state. Construction starts a fetch
 * for that week, and analytics calls pass straight to the tracking manager.
 */
package app.ui

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.analytics2.EventTrackingManager
import app.api2.CharityOrderRepository
import app.util.DateFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CharityPlanViewModel(
    val hasBeenSeenDataStore: DataStore<Preferences>,
    private val charityRepository: CharityOrderRepository,
    private val eventTrackingManager: EventTrackingManager,
) : ViewModel() {

    /**
     * Public so other actions can join the running fetch; it is replaced on every loadSchedule
     * call.
     */
    var loadJob: Job? = null

    /**
     * Monday-first weeks with at least four days in the first week give ISO-8601 week numbers;
     * setting DAY_OF_WEEK to Monday then moves to this week's start, e.g. a Thursday goes back
     * three days.
     */
    private val calendar = Calendar.getInstance().apply {
        firstDayOfWeek = Calendar.MONDAY
        minimalDaysInFirstWeek = 4
        timeInMillis = System.currentTimeMillis()
        set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
    }

    private val today = Calendar.getInstance().time

    private val _weekNumberFlow = MutableStateFlow(calendar.get(Calendar.WEEK_OF_YEAR))
    val weekNumberFlow: StateFlow<Int> = _weekNumberFlow

    private val _weekDatesFlow = MutableStateFlow(DateFormatter.weekDates(calendar))
    val weekDatesFlow: StateFlow<List<Date>> = _weekDatesFlow

    /**
     * Starts at day 0, and nothing in this class changes it.
     */
    private val _dayIndexFlow = MutableStateFlow(0)
    val dayIndexFlow: StateFlow<Int> = _dayIndexFlow

    private val _scheduleFlow = MutableStateFlow<ScheduleState>(LoadingState)
    val scheduleFlow: StateFlow<ScheduleState> = _scheduleFlow

    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    val timeFormat = SimpleDateFormat("HH:mm")

    init {
        loadSchedule()
    }

    fun loadSchedule() {
        // Cancelling first stops a slower earlier fetch from overwriting the newer result.
        loadJob?.cancel()
        _scheduleFlow.value = LoadingState

        loadJob = viewModelScope.launch {
            // The range runs from the first to the last week date; first() and last() throw if
            // that list is empty.
            charityRepository.fetchCharitySchedule(
                startDate = _weekDatesFlow.value.first(),
                endDate = _weekDatesFlow.value.last(),
            ).onSuccess {
                _scheduleFlow.value = SuccessState(it.days)
            }.onFailure {
                _scheduleFlow.value = ErrorState
            }
        }
    }

    fun trackEvent(
        event: AnalyticsEvent,
        params: Map<AnalyticsProperty, Any?>,
    ) {
        eventTrackingManager.trackEvent(
            event = event,
            params = params,
        )
    }
}
