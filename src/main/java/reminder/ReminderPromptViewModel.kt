package reminder

import app.analytics2.EventTrackingManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.api2.PushSettingsRepository
import app.api2.UserRepository
import app.util.CalendarUtils

/**
 * Each state flow starts at false until refreshStatus runs. Outside code should collect the
 * read-only *Flow views.
 */
class ReminderPromptViewModel(val userRepository: UserRepository, val notificationRepository: PushSettingsRepository, val eventTrackingManager: EventTrackingManager) : ViewModel() {

    val promptState = MutableStateFlow(false)
    val promptFlow = promptState.asStateFlow()
    val notificationsState = MutableStateFlow(false)
    val notificationsFlow = notificationsState.asStateFlow()
    val calendarState = MutableStateFlow(false)
    val calendarFlow = calendarState.asStateFlow()

    /** Whether push notifications are on (the prompt's first switch). */
    val firstToggleFlow: StateFlow<Boolean> get() = notificationsFlow

    /** Whether calendar alerts are on (the prompt's second switch). */
    val secondToggleFlow: StateFlow<Boolean> get() = calendarFlow

    /** Whether the user has changed a reminder setting here, after which the prompt can be left. */
    val selectionMadeFlow: StateFlow<Boolean> get() = promptFlow

    fun refreshStatus() {
        viewModelScope.launch {
            // Notifications are emitted before calendar. A StateFlow drops an emit equal to its
            // current value, so collectors see only changes.
            notificationsState.emit(notificationRepository.isNotificationEnabled())
            calendarState.emit(CalendarUtils.hasCalendarPermission(notificationRepository.context))
        }
    }

    /** Brings the stored push and calendar opt-ins in line with the system's state (see setCalendarAlerts). */
    fun setCalendarReminders() {
        viewModelScope.launch { setCalendarAlerts() }
    }
}
