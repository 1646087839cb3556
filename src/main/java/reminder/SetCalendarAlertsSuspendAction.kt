/*
 * Runs as a suspend extension of ReminderPromptViewModel, launched by setCalendarReminders. It
 * checks push first, then calendar, against the user record and push settings. For each mismatch
 * it sets promptState, which backs selectionMadeFlow, to true, sends CORE_PUSH_OPTIN with OPT_IN
 * or OPT_OUT, and stores the system's value.
 */
package reminder

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsOptionValue
import app.analytics2.AnalyticsProperty
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.util.CalendarUtils

// Syncs the stored push and calendar opt-ins with the current system state and tracks each change
suspend fun ReminderPromptViewModel.setCalendarAlerts() {
    val hasCalendarPermission = CalendarUtils.hasCalendarPermission(notificationRepository.context)
    val notificationsAreEnabled = notificationRepository.isNotificationEnabled()
    // Example: system notifications are off but the user is still flagged for push. promptState
    // becomes true, OPT_OUT is tracked with type GENERAL, and the user record is set to false. If
    // both already agree, this block is skipped.
    if (notificationsAreEnabled != userRepository.currentUser().wantsPushNotifications()) {
        promptState.emit(true)
        val remindersValue = if (notificationsAreEnabled) AnalyticsOptionValue.OPT_IN else AnalyticsOptionValue.OPT_OUT
        eventTrackingManager.trackEvent(
            AnalyticsEvent.CORE_PUSH_OPTIN,mapOf(
                AnalyticsProperty.ANSWER to remindersValue.value,
                AnalyticsProperty.PLACEMENT to AnalyticsOptionValue.POST_PURCHASE,
                AnalyticsProperty.TYPE to AnalyticsOptionValue.GENERAL.value
            ))
        userRepository.setWantsPushNotifications(notificationsAreEnabled)
    }
    val currentSettings = notificationRepository.pushSettings
    // If calendar permission already matches the stored calendarAlerts flag, the function returns
    // without tracking or writing; the push block above may still have run.
    if (hasCalendarPermission == currentSettings.calendarAlerts) return
    promptState.emit(true)
    val calendarValue = if (hasCalendarPermission) AnalyticsOptionValue.OPT_IN else AnalyticsOptionValue.OPT_OUT
    eventTrackingManager.trackEvent(
        AnalyticsEvent.CORE_PUSH_OPTIN,mapOf(
            AnalyticsProperty.ANSWER to calendarValue.value,
            AnalyticsProperty.PLACEMENT to AnalyticsOptionValue.POST_PURCHASE,
            AnalyticsProperty.TYPE to AnalyticsOptionValue.CALENDAR_ALERTS.value
        ))
    // The flag is set on the object returned by pushSettings before the coroutine below starts.
    currentSettings.calendarAlerts = hasCalendarPermission
    // The launched block re-reads pushSettings, sets the flag, and emits it on settingsFlow. It
    // calls updatePushSettings only if a fresh read differs from the emitted value.
    viewModelScope.launch {
        val newSettings = notificationRepository.pushSettings
        newSettings.calendarAlerts = hasCalendarPermission
        val settingsFlow = notificationRepository.settingsFlow
        settingsFlow.emit(newSettings)
        val updatedSettings = notificationRepository.pushSettings
        if (updatedSettings.calendarAlerts != newSettings.calendarAlerts) {
            notificationRepository.updatePushSettings(newSettings)
        }
    }
}
