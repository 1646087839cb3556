/*
 * Holds the notification settings screen's working copy of the push settings and the newsletter
 * choice, and reports progress through the LiveData states isLoading, saveSuccess and errorEvent.
 * pushSettings starts from the repository's stored copy, and toggles edit it in place. Saving
 * compares it with a fresh stored copy, so an unchanged object skips the network call.
 * updateOptIns also syncs the system push permission and calendar alerts with the account and
 * tracks analytics events. Changed toggles are queued in pendingSettings as pairs of tracking name
 * and value.
 */
package app.notifications.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsOptionValue
import app.analytics2.AnalyticsProperty
import app.analytics2.EventTrackingManager
import app.api2.PushSettingsRepository
import app.api2.UserRepository
import app.logging.AppLogger
import app.userstate.AppPreferences
import com.app.tgtg.model.remote.PushNotificationsSettings
import kotlinx.coroutines.launch

class NotificationSettingsViewModel constructor(
    val userRepository: UserRepository,
    val notificationRepository: PushSettingsRepository,
    private val eventTrackingManager: EventTrackingManager,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {
    val isLoadingState = MutableLiveData<Boolean>()
    /**
     * This is the same object as isLoadingState, not a read-only view; the pairs below follow the
     * same pattern.
     */
    val isLoading = isLoadingState
    val saveSuccessState = MutableLiveData<Boolean>()
    val saveSuccess = saveSuccessState
    val errorEventState = MutableLiveData<Throwable>()
    val errorEvent = errorEventState

    var pushOptInEnabled = false
    var pushOptInPending = false

    val pendingSettings =
        ArrayList<Pair<String, Boolean>>()
    /**
     * Read only by the daily reminder check in onAttributeChanged; nothing in this class adds to
     * it.
     */
    val pendingDays = ArrayList<Any>()

    /**
     * Taken from the stored user settings once, when the view model is created; toggles change
     * only this copy until a save.
     */
    var newsletterOptIn = userRepository.userSettings().wantsNewsletter()

    /** The newsletter toggle as the screen shows it. */
    var wantsNewsletter: Boolean
        get() = newsletterOptIn
        set(value) {
            newsletterOptIn = value
        }

    /**
     * Both this and wantsNewsletter read and write the single newsletterOptIn field.
     */
    var newsletterEnabled: Boolean
        get() = wantsNewsletter
        set(value) {
            wantsNewsletter = value
        }

    /** Tracking names of the week days picked for the daily reminder, in screen order. */
    val dailyReminderDays = ArrayList<String>()

    /** The calendar alerts toggle changed: synced with the stored settings as [updateOptIns] does. */
    fun updateCalendarAlerts(enabled: Boolean) = updateOptIns(enabled)

    /** The push types switched since the last save, as (tracking name, switched on). */
    val changedPushTypes: ArrayList<Pair<String, Boolean>> get() = pendingSettings

    /** Sends [pushSettings] and the newsletter choice; success or the error is reported through the states. */
    suspend fun savePushSettings() {
        isLoadingState.postValue(true)
        // The newsletter is sent only when the local choice differs from the stored user settings,
        // and before the push settings comparison.
        if (newsletterOptIn != userRepository.userSettings().wantsNewsletter()) {
            userRepository.updateNewsletterOptIn(newsletterOptIn)
        }
        // Equality relies on PushNotificationsSettings equals; when the edited copy matches the
        // stored one, success is posted without calling the server.
        if (notificationRepository.getPushSettings() == pushSettings) {
            isLoadingState.postValue(false)
            saveSuccessState.postValue(true)
            return
        }
        notificationRepository.updatePushSettings(pushSettings)
            .onSuccess {
                isLoadingState.postValue(false)
                saveSuccessState.postValue(true)
            }
            .onFailure {
                isLoadingState.postValue(false)
                errorEventState.postValue(it)
                AppLogger.logError(it)
            }
    }

    /** Fetches the stored push settings; loading ends (and the screen rebinds) whatever the answer. */
    suspend fun loadPushSettings() {
        // Unlike LoadPushSettingsJob, a failure keeps the current pushSettings and does not log
        // the error.
        notificationRepository.fetchPushSettings()
            .onSuccess { pushSettings = it }
            .onFailure { errorEventState.postValue(it) }
        isLoadingState.postValue(false)
    }

    /** Set once a toggle differs from what was loaded. */
    var hasChanges = false

    /** The save came from the save button (not a deep link's silent save): the screen closes after it. */
    val closeOnSave: Boolean get() = pushOptInPending

    val userManager: UserRepository get() = userRepository
    val settingsStore: PushSettingsRepository get() = notificationRepository
    val savedSettings: PushNotificationsSettings get() = pushSettings

    /**
     * Starts from the locally stored settings; loadPushSettings or LoadPushSettingsJob replace it
     * after a fetch, and toggles edit this object in place.
     */
    var pushSettings: PushNotificationsSettings = notificationRepository.getPushSettings()

    fun updateOptIns(
        calendarState: Boolean
    ) {
        // The system notification state is compared with the account's push opt-in; on a mismatch
        // an opt-in event is tracked and the account is updated to match the system.
        val isPushOptIn = notificationRepository.isNotificationEnabled()

        if (isPushOptIn != userRepository.userSettings().wantsPushNotifications()) {
            trackEvent(
                AnalyticsEvent.CORE_PUSH_OPTIN, mapOf(
                    AnalyticsProperty.ANSWER to if (isPushOptIn) AnalyticsOptionValue.OPT_IN.value else AnalyticsOptionValue.OPT_OUT.value,
                    AnalyticsProperty.PLACEMENT to AnalyticsOptionValue.SETTINGS,
                    AnalyticsProperty.TYPE to AnalyticsOptionValue.GENERAL.value
                )
            )

            // Launched in viewModelScope without waiting, so updateOptIns returns before the
            // server is updated, and the result is not checked.
            viewModelScope.launch {
                userRepository.updatePushOptIn(isPushOptIn)
            }
        }

        // Calendar alerts are handled only when the value differs, for example true on screen
        // against false loaded.
        if (calendarState != pushSettings.calendarAlerts) {
            trackEvent(
                AnalyticsEvent.CORE_PUSH_OPTIN, mapOf(
                    AnalyticsProperty.ANSWER to if (calendarState) AnalyticsOptionValue.OPT_IN.value else AnalyticsOptionValue.OPT_OUT.value,
                    AnalyticsProperty.PLACEMENT to AnalyticsOptionValue.SETTINGS,
                    AnalyticsProperty.TYPE to AnalyticsOptionValue.CALENDAR_ALERTS.value
                )
            )

            // Set before the save below so that the comparison with the stored copy sees the
            // change.
            pushSettings.calendarAlerts = calendarState

            viewModelScope.launch {
                isLoadingState.postValue(true)

                // Example: a local choice of false while the stored settings say true makes the
                // state dirty, so preferences and the server both get false.
                val prevNewsletterState = newsletterOptIn
                val newsletterState = userRepository.userSettings().wantsNewsletter()
                val isNewsletterStateDirty = (newsletterState != prevNewsletterState)

                if (isNewsletterStateDirty) {
                    AppPreferences.setWantsNewsletter(prevNewsletterState)
                    userRepository.updateNewsletterOptIn(prevNewsletterState)
                }

                val currentNotificationSettings = notificationRepository.getPushSettings()
                if (currentNotificationSettings == pushSettings) {
                    isLoadingState.postValue(false)
                    saveSuccessState.postValue(true)
                    return@launch
                }

                isLoadingState.postValue(true)

                notificationRepository.updatePushSettings(
                    pushSettings
                ).apply {
                    if (isSuccess) {
                        // getOrThrow cannot throw inside the isSuccess branch, and its value is
                        // discarded.
                        getOrThrow()
                        isLoadingState.postValue(false)
                        saveSuccessState.postValue(true)
                    }

                    exceptionOrNull()?.let {
                        isLoadingState.postValue(false)
                        errorEventState.postValue(it)
                        AppLogger.logError(it)
                    }
                }
            }
        }
    }

    fun getDeeplinkParameters(): HashMap<String, String>? {
        // Returns null when the saved state has no entry under this key.
        return savedStateHandle.get<HashMap<String, String>>("deeplinkParametersMap")
    }

    fun trackEvent(event: AnalyticsEvent, attributes: Map<AnalyticsProperty, Any?>?) {
        eventTrackingManager.track(event, attributes)
    }

    fun onAttributeChanged(attributeName: AnalyticsProperty, attributeValue: Boolean) {
        if (attributeName == AnalyticsProperty.DAILY_REMINDER) {
            // && binds tighter than ||, so the attribute toggles when a day is switched on with
            // exactly one pending day, or switched off with none; for example, true with two
            // pending days queues nothing.
            if (attributeValue && pendingDays.size == 1 || !attributeValue && pendingDays.size == 0) {
                togglePendingAttribute(attributeName, attributeValue)
            }
        } else {
            togglePendingAttribute(attributeName, attributeValue)
        }
    }

    // Changing the same attribute again cancels its pending entry
    private fun togglePendingAttribute(attributeName: AnalyticsProperty, attributeValue: Boolean) {
        // Matching is by tracking name only, so a second change removes the entry even if its
        // value differs.
        val setting = pendingSettings.find { it.first == attributeName.attr }
        if (setting != null) {
            pendingSettings.remove(setting)
        } else {
            pendingSettings.add(Pair(attributeName.attr, attributeValue))
        }
    }
}
