/*
 * Loads a charity's usual collection weekdays and custom divergence days from the repository when
 * the view model is created, and holds them in mutable state flows that the screen edits. A save
 * sends the edited lists back to the repository. The saving flag is true while either the initial
 * load or a save is in flight. A failure in either step emits true on the save-event shared flow.
 * A save that returns conflicts stores them and tracks a conflicts event instead of calling the
 * success callback. Analytics all pass through trackEvent to the event tracking manager.
 */
package app.calendar

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.analytics2.EventTrackingManager
import app.api2.CharityOrderRepository
import app.core.CollectionDaysScreen
import app.network.SettingsKey
import com.app.tgtg.model.remote.user.response.charity.CharityGeneralSchedule
import com.app.tgtg.model.remote.user.response.charity.DiverseDay
import com.app.tgtg.model.remote.user.response.charity.LocalDivergenceDay
import java.time.DayOfWeek
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CharityScheduleViewModel(
    val charityRepository: CharityOrderRepository,
    private val savedStateHandle: SavedStateHandle,
    private val hasBeenSeenDataStore: DataStore<Preferences>,
    val eventTrackingManager: EventTrackingManager,
) : ViewModel() {

    /**
     * Starts empty and stays empty until the initial load succeeds or fails.
     */
    private val _usualSchedule = MutableStateFlow<List<DayOfWeek>>(listOf())
    val usualSchedule: MutableStateFlow<List<DayOfWeek>>
        get() = _usualSchedule

    /**
     * Has no replay by default, so an emission made while no collector is active is not delivered
     * later.
     */
    private val _saveEvents = MutableSharedFlow<Boolean>()
    val saveEventFlow = _saveEvents.asSharedFlow()

    /**
     * Doubles as the loading indicator, because the init block sets it too.
     */
    private val _isSaving = MutableStateFlow(false)
    val isSaving: MutableStateFlow<Boolean>
        get() = _isSaving

    /**
     * Only assigned when a save returns a non-empty conflict list. A later save without conflicts
     * leaves the earlier list in place.
     */
    private val _conflicts = MutableStateFlow<List<com.app.tgtg.model.remote.user.response.charity.Conflict>>(listOf())

    private val _divergenceDays = MutableStateFlow<(List<LocalDivergenceDay>)>(listOf())

    val divergenceDays: MutableStateFlow<(List<LocalDivergenceDay>)>
        get() = _divergenceDays

    init {
        viewModelScope.launch {
            // Set before the request so the screen shows progress during the first load.
            _isSaving.value = true
            val result = charityRepository.getCharityGeneralSchedule()
            if (result.isSuccess) {
                // getOrThrow cannot throw here, because isSuccess was checked just above.
                result.getOrThrow().let { charityGeneralSchedule ->
                    _usualSchedule.value = charityGeneralSchedule.usualSchedule
                    _divergenceDays.value =
                        charityGeneralSchedule.divergenceDays.map { it.toLocalDivergenceDay() }

                    _isSaving.value = false
                    // Reads the navigation route stored in the saved state. Its screenEntered
                    // value is reported as the METHOD property.
                    val from =
                        savedStateHandle.toRoute<CollectionDaysScreen>(typeMap = emptyMap()).screenEntered
                    // Example: a usual schedule of [MONDAY, FRIDAY] with divergence days whose
                    // isAvailable values are true, false, false gives Monday and Friday true and
                    // the other five days false, with 1 available and 2 unavailable custom days.
                    trackEvent(
                        AnalyticsEvent.SCREEN_PLANNED_COLLECTION_DAYS,
                        mapOf(
                            AnalyticsProperty.METHOD to from,
                            AnalyticsProperty.AVAILABLE_ON_MONDAY to charityGeneralSchedule.usualSchedule.contains(DayOfWeek.MONDAY),
                            AnalyticsProperty.AVAILABLE_ON_TUESDAY to charityGeneralSchedule.usualSchedule.contains(DayOfWeek.TUESDAY),
                            AnalyticsProperty.AVAILABLE_ON_WEDNESDAY to charityGeneralSchedule.usualSchedule.contains(DayOfWeek.WEDNESDAY),
                            AnalyticsProperty.AVAILABLE_ON_THURSDAY to charityGeneralSchedule.usualSchedule.contains(DayOfWeek.THURSDAY),
                            AnalyticsProperty.AVAILABLE_ON_FRIDAY to charityGeneralSchedule.usualSchedule.contains(DayOfWeek.FRIDAY),
                            AnalyticsProperty.AVAILABLE_ON_SATURDAY to charityGeneralSchedule.usualSchedule.contains(DayOfWeek.SATURDAY),
                            AnalyticsProperty.AVAILABLE_ON_SUNDAY to charityGeneralSchedule.usualSchedule.contains(DayOfWeek.SUNDAY),
                            AnalyticsProperty.AVAILABLE_CUSTOM_DAYS to charityGeneralSchedule.divergenceDays.count { it.isAvailable },
                            AnalyticsProperty.UNAVAILABLE_CUSTOM_DAYS to charityGeneralSchedule.divergenceDays.count { !it.isAvailable }
                        )
                    )
                }
            }
            // A failed load clears both lists and uses the same true signal that a failed save
            // uses.
            if (result.isFailure) {
                _usualSchedule.value = listOf()
                _divergenceDays.value = listOf()
                _saveEvents.emit(true)
                _isSaving.value = false
            }
        }
    }

    /**
     * Each given day removes one equal entry (==) from the current state, and days not present are
     * skipped. If the state holds a day twice and the argument names it once, one copy remains.
     * Each removal assigns a new list, so collectors may see intermediate values.
     */
    fun removeDivergenceDays(list: List<LocalDivergenceDay>) {
        list.forEach { localDivergenceDay ->
            if (_divergenceDays.value.any { it == localDivergenceDay }) {
                _divergenceDays.value =
                    _divergenceDays.value.toMutableList().also { it.remove(localDivergenceDay) }
            }
        }
    }

    /** [saveSchedule] with a callback from Java (a raw Function0). */
    @JvmName("saveScheduleThen")
    fun saveSchedule(onSuccess: Function0<*>) = saveSchedule { onSuccess.invoke() }

    fun saveSchedule(onSuccess: () -> Unit) {
        viewModelScope.launch {
            _isSaving.value = true
            // Built from whatever the flows hold now, so edits made through the exposed state
            // flows are what gets saved. Local days are converted with toDiverseDay.
            val charityGeneralSchedule = CharityGeneralSchedule(
                usualSchedule = _usualSchedule.value,
                divergenceDays = _divergenceDays.value.map { it.toDiverseDay() }
            )
            val saveResult = charityRepository.saveCharitySchedule(charityGeneralSchedule)
            if (saveResult.isSuccess) {
                saveResult.getOrThrow().let {
                    // Conflicts are stored and tracked instead of calling onSuccess, so the
                    // caller's success path runs only for a conflict-free save.
                    if (it.conflicts.isNotEmpty()) {
                        _conflicts.value = it.conflicts
                        eventTrackingManager.track(AnalyticsEvent.SCREEN_MANAGE_CUSTOM_COLLECTION_DAYS_CONFLICTS)
                    } else {
                        onSuccess()
                    }
                    // Entered from the home banner: remember the tooltip as handled
                    if (savedStateHandle.toRoute<CollectionDaysScreen>(emptyMap()).screenEntered == "Home_banner") {
                        // The write runs whether or not conflicts came back. Because edit suspends
                        // until the preference is stored, the saving flag stays true until then.
                        hasBeenSeenDataStore.edit { preferences ->
                            preferences[stringPreferencesKey(SettingsKey.CHARITY_HOME_TOOLTIP_LAST_SEEN.key)] =
                                "MODIFY"
                        }
                    }
                    _isSaving.value = false
                }
            }
            // Failure leaves the edited lists untouched, so the user can retry with the same data.
            if (saveResult.isFailure) {
                _saveEvents.emit(true)
                _isSaving.value = false
            }
        }
    }

    /**
     * Returns the same backing flow as divergenceDays, so writes through either property are seen
     * by both.
     */
    val divergenceDaysState: MutableStateFlow<List<LocalDivergenceDay>>
        get() = _divergenceDays

    val usualScheduleState: MutableStateFlow<List<DayOfWeek>>
        get() = _usualSchedule

    val savingState: MutableStateFlow<Boolean>
        get() = _isSaving

    val conflictsState: MutableStateFlow<List<com.app.tgtg.model.remote.user.response.charity.Conflict>>
        get() = _conflicts

    /**
     * Returns the same flow as saveEventFlow but typed as mutable, so holders can also emit.
     */
    val saveEvents: MutableSharedFlow<Boolean>
        get() = _saveEvents

    /** Order ids whose cancellation the user confirmed from the conflicts dialog. */
    val cancelledIds = MutableStateFlow<List<Any?>>(emptyList())

    /** [trackEvent] leaving out properties without a value. */
    fun track(event: AnalyticsEvent, eventParams: Map<AnalyticsProperty, Any?>) {
        // The cast is unchecked at runtime. After filterValues removes nulls, every remaining
        // value is non-null, which matches Map<AnalyticsProperty, Any>.
        @Suppress("UNCHECKED_CAST")
        trackEvent(event, eventParams.filterValues { it != null } as Map<AnalyticsProperty, Any>)
    }

    /**
     * Forwards the event and parameters to the tracking manager unchanged.
     */
    fun trackEvent(event: AnalyticsEvent, eventParams: Map<AnalyticsProperty, Any>) {
        eventTrackingManager.track(event, eventParams)
    }
}
