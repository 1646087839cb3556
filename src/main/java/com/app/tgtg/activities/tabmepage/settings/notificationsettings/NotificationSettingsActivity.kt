/*
 * Edits the user's notification preferences: push categories, newsletter, calendar reminders and
 * the weekday daily reminder. The view model holds an editable copy in pushSettings and
 * newsletterEnabled, while its repositories hold the saved values. onCreate either applies an
 * opt-out deeplink and saves at once, or starts loading the settings; the isLoading observer then
 * binds the views. Listeners attached in onResume change the copy and re-enable the save button
 * only while the copy differs from the saved values. Saving sends opt-in and opt-out analytics,
 * then launches savePushSettings, and a successful save closes the screen.
 */
package com.app.tgtg.activities.tabmepage.settings.notificationsettings

import androidx.compose.ui.platform.ViewCompositionStrategy
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsOptionValue
import app.analytics2.AnalyticsProperty
import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.lifecycle.viewModelScope
import app.activities.listeners.ActionCallback
import app.databinding.NotificationSettingsBinding
import app.payment.dialog.LoadingPopupWindow
import app.payment.dialog.PopupDialogBuilder
import extensions.isNotNullOrEmpty
import java.util.Calendar
import kotlinx.coroutines.launch
import app.notifications.settings.ActivityInjectorBase
import app.notifications.settings.NotificationSettingsCallback
import app.notifications.settings.NotificationSettingsViewModel
import app.userstate.AppPreferences
import app.util.AppUtils
import app.util.CalendarUtils

/**
 * Toggle handlers and the permission flow always change the view model first and then the views,
 * so the view model stays the source the views are rebuilt from.
 */
class NotificationSettingsActivity : ActivityInjectorBase(0) {
    /**
     * Assigned in onCreate; any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NotificationSettingsBinding
    /**
     * Registered in onCreate before any permission request can be launched, because
     * registerForActivityResult must be called before the activity is started.
     */
    lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    /** The loading popup, made on first use. */
    val lazyHelper = lazy { LoadingPopupWindow(this) }

    /**
     * Exposes the activity-scoped view model under the JVM name viewModelAccess.
     */
    @JvmName("viewModelAccess")
    fun getViewModel(): NotificationSettingsViewModel = viewModel
    /**
     * Created on first access by viewModels(), scoped to this activity, and kept across
     * configuration changes, so a reload launched in its scope outlives a recreated activity.
     */
    internal val viewModel: NotificationSettingsViewModel by viewModels()
    /**
     * Set to true on every requestNotificationPermission call and cleared only by the popup's
     * tertiary click; the popup's dismiss handler refreshes the toggles only while it is still
     * true.
     */
    @JvmField var permissionRequested = true
    private val notificationManager by lazy { NotificationManagerCompat.from(this) }
    private val backPressedCallback = ActionCallback(this, 2)
    /**
     * Runs on the main thread; it carries the delayed deeplink permission request, and onDestroy
     * drops that request if it has not run yet.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NotificationSettingsBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        AppUtils.setStatusBarColor(window, this, 2131100808, true)

        // Added without a lifecycle owner, so it stays registered until it is removed.
        onBackPressedDispatcher.addCallback(backPressedCallback)

        // Disposes the Compose top bar when the view tree's lifecycle owner is destroyed; the
        // bar's back action finishes the screen.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            NotificationSettingsTopBar(onBack = ::finish)
        }

        // Only an explicit false rebinds, so null and true are ignored and the views are rebuilt
        // from pushSettings each time loading ends.
        viewModel.isLoadingState.observe(this) { isLoading ->
            if (isLoading == false) {
                bindDailyReminderViews()
                refreshToggleStates()
            }
        }
        // A successful save leaves the screen, so nothing after savePushSettings has to reset the
        // form.
        viewModel.saveSuccessState.observe(this) { saveSuccessful ->
            if (saveSuccessful == true) {
                finish()
            }
        }
        // Any non-null error recomputes the save button, which stays enabled while the local copy
        // still differs from the saved values.
        viewModel.errorEventState.observe(this) { hasError ->
            if (hasError != null) {
                updateSaveButtonState()
            }
        }

        binding.notificationToggle.setVisibility(View.VISIBLE)
        binding.calendarReminderToggle.setVisibility(View.VISIBLE)
        binding.calendarReminderSeparator.setVisibility(View.VISIBLE)
        binding.llPushNotificationsToggles.setVisibility(View.VISIBLE)

        // Each day selector starts from its current value, which is null when dailyReminder is
        // absent, and forwards its checked state to NotificationSettingsCallback with a distinct
        // number per day, 7 through 13 from Monday to Sunday.
        binding.mondaySelector.setup(viewModel.pushSettings.dailyReminder?.monday) { checked ->
            NotificationSettingsCallback(this, 7).invoke(checked)
        }
        binding.tuesdaySelector.setup(viewModel.pushSettings.dailyReminder?.tuesday) { checked ->
            NotificationSettingsCallback(this, 8).invoke(checked)
        }
        binding.wednesdaySelector.setup(viewModel.pushSettings.dailyReminder?.wednesday) { checked ->
            NotificationSettingsCallback(this, 9).invoke(checked)
        }
        binding.thursdaySelector.setup(viewModel.pushSettings.dailyReminder?.thursday) { checked ->
            NotificationSettingsCallback(this, 10).invoke(checked)
        }
        binding.fridaySelector.setup(viewModel.pushSettings.dailyReminder?.friday) { checked ->
            NotificationSettingsCallback(this, 11).invoke(checked)
        }
        binding.saturdaySelector.setup(viewModel.pushSettings.dailyReminder?.saturday) { checked ->
            NotificationSettingsCallback(this, 12).invoke(checked)
        }
        binding.sundaySelector.setup(viewModel.pushSettings.dailyReminder?.sunday) { checked ->
            NotificationSettingsCallback(this, 13).invoke(checked)
        }

        // Reorder days based on locale's first day of week
        val calendar = Calendar.getInstance()
        // When the locale's week starts on Sunday, the last child of llWeekDays moves to index 0,
        // which requires the Sunday selector to be that last child. The summary and tracking loops
        // walk the views in child order, so checked Sunday and Monday are then listed Sunday
        // first.
        val firstDayOfWeek = calendar.getFirstDayOfWeek()
        if (firstDayOfWeek == Calendar.SUNDAY) {
            val daySelectorsContainer = binding.llWeekDays
            // Reorder: put Sunday (last) to first position
            val sundayView = daySelectorsContainer.children.last()
            daySelectorsContainer.removeView(sundayView)
            daySelectorsContainer.addView(sundayView, 0)
        }

        // Binds from whatever pushSettings holds right now; if a load is started below, the
        // isLoading observer binds again when it finishes.
        bindDailyReminderViews()
        onContentReady()

        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            app.obnedor.callbacks.CallbackDispatcher(this, 15)::onActivityResult)

        // Handle deeplinks: an opt-out link applies its reminder days and saves right away
        val deeplinkParams = viewModel.getDeeplinkParameters()
        // toBooleanStrictOrNull accepts only the exact strings "true" and "false", so "TRUE" or
        // "1" gives null and the normal loading branch runs.
        if (deeplinkParams?.get("optOut")?.toBooleanStrictOrNull() == true) {
            // A permission request is scheduled only when the system's notification state matches
            // the stored preference. It runs 500 ms later and is skipped if the activity is
            // finishing or destroyed by then.
            if (viewModel.notificationRepository.areNotificationsEnabled()
                == viewModel.userRepository.getUserSettings().wantsPushNotifications()
            ) {
                handler.postDelayed(
                    {
                        if (!isFinishing && !isDestroyed) {
                            requestNotificationPermission()
                        }
                    },
                    500L,
                )
            }
            // Calendar alerts follow the real calendar permission, not the link.
            viewModel.pushSettings.calendarAlerts = CalendarUtils.hasCalendarPermission(this)
            // Each day takes the link's strict boolean, falls back to its current value when the
            // key is missing or not strict, and then to false; nothing changes when dailyReminder
            // is null. For example, reminderMonday=false clears Monday, while a missing
            // reminderTuesday keeps Tuesday as it is.
            viewModel.pushSettings.dailyReminder?.let { reminder ->
                reminder.monday = viewModel.getDeeplinkParameters()?.get("reminderMonday")?.toBooleanStrictOrNull()
                    ?: viewModel.pushSettings.dailyReminder?.monday ?: false
            }
            viewModel.pushSettings.dailyReminder?.let { reminder ->
                reminder.tuesday = viewModel.getDeeplinkParameters()?.get("reminderTuesday")?.toBooleanStrictOrNull()
                    ?: viewModel.pushSettings.dailyReminder?.tuesday ?: false
            }
            viewModel.pushSettings.dailyReminder?.let { reminder ->
                reminder.wednesday = viewModel.getDeeplinkParameters()?.get("reminderWednesday")?.toBooleanStrictOrNull()
                    ?: viewModel.pushSettings.dailyReminder?.wednesday ?: false
            }
            viewModel.pushSettings.dailyReminder?.let { reminder ->
                reminder.thursday = viewModel.getDeeplinkParameters()?.get("reminderThursday")?.toBooleanStrictOrNull()
                    ?: viewModel.pushSettings.dailyReminder?.thursday ?: false
            }
            viewModel.pushSettings.dailyReminder?.let { reminder ->
                reminder.friday = viewModel.getDeeplinkParameters()?.get("reminderFriday")?.toBooleanStrictOrNull()
                    ?: viewModel.pushSettings.dailyReminder?.friday ?: false
            }
            viewModel.pushSettings.dailyReminder?.let { reminder ->
                reminder.saturday = viewModel.getDeeplinkParameters()?.get("reminderSaturday")?.toBooleanStrictOrNull()
                    ?: viewModel.pushSettings.dailyReminder?.saturday ?: false
            }
            viewModel.pushSettings.dailyReminder?.let { reminder ->
                reminder.sunday = viewModel.getDeeplinkParameters()?.get("reminderSunday")?.toBooleanStrictOrNull()
                    ?: viewModel.pushSettings.dailyReminder?.sunday ?: false
            }

            // The save runs with isSavePushSettingsAction false, so pushOptInPending is recorded
            // as false for a deeplink save.
            binding.btnSave.setEnabled(true)
            saveNotificationChanges(false)
        } else {
            // The loading flag is set before the coroutine starts, so the observer sees loading
            // end only after loadPushSettings has run.
            viewModel.isLoading.postValue(true)
            viewModel.viewModelScope.launch {
                viewModel.loadPushSettings()
            }
        }
        // A true value stored under openSystemSettings opens the system notification page as soon
        // as the screen is created.
        val openSystemSettings = viewModel.savedStateHandle.get<Boolean>("openSystemSettings")
        if (openSystemSettings != null) {
            if (openSystemSettings != null && openSystemSettings == true) {
                openAppNotificationSettings()
            }
        }
        // Tracked on every onCreate, including a recreation after a configuration change.
        viewModel.trackEvent(AnalyticsEvent.SCREEN_NOTIFICATION_SETTINGS, null)
    }

    override fun onDestroy() {
        backPressedCallback.e()
        // Clearing every callback and message drops the pending delayed permission request.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from the system settings or the permission dialog
        // shows the real notification and calendar state.
        refreshToggleStates()

        binding.newsletterToggle.setListener { newState ->
            viewModel.newsletterEnabled = newState
            updateSaveButtonState()
        }

        binding.calendarReminderToggle.setListener { newState ->
            if (newState != CalendarUtils.hasCalendarPermission(this)) NotificationSettingsCallback(this, 0).invoke(newState) else viewModel.updateCalendarAlerts(newState)
            updateSaveButtonState()
        }

        // The new state is ignored, and every tap goes through the permission flow. The toggle
        // then shows the real system state again when refreshToggleStates runs.
        binding.notificationToggle.setListener {
            requestNotificationPermission()
        }
        // These listeners change pushSettings in place, and updateSaveButtonState compares the
        // result against the repository's copy.
        binding.announcementsToggle.setListener { newState ->
            viewModel.pushSettings.announcements = newState
            updateSaveButtonState()
        }
        binding.transactionalToggle.setListener { newState ->
            viewModel.pushSettings.transactional = newState
            updateSaveButtonState()
        }
        binding.supplyAlertsToggle.setListener { newState ->
            viewModel.pushSettings.supplyAlerts = newState
            updateSaveButtonState()
        }
        binding.btnSave.setOnClickListener {
            saveNotificationChanges(true)
        }
    }

    /**
     * Pushes the model into the views, with a null dailyReminder showing all days unchecked. The
     * summary is rebuilt afterwards because it reads the selectors, not the model.
     */
    fun bindDailyReminderViews() {
        binding.mondaySelector.updateState(viewModel.pushSettings.dailyReminder?.monday ?: false)
        binding.tuesdaySelector.updateState(viewModel.pushSettings.dailyReminder?.tuesday ?: false)
        binding.wednesdaySelector.updateState(viewModel.pushSettings.dailyReminder?.wednesday ?: false)
        binding.thursdaySelector.updateState(viewModel.pushSettings.dailyReminder?.thursday ?: false)
        binding.fridaySelector.updateState(viewModel.pushSettings.dailyReminder?.friday ?: false)
        binding.saturdaySelector.updateState(viewModel.pushSettings.dailyReminder?.saturday ?: false)
        binding.sundaySelector.updateState(viewModel.pushSettings.dailyReminder?.sunday ?: false)

        updateWeekDaysSummary()
        binding.transactionalToggle.setToggle(viewModel.pushSettings.transactional)
        binding.supplyAlertsToggle.setToggle(viewModel.pushSettings.supplyAlerts)
        binding.announcementsToggle.setToggle(viewModel.pushSettings.announcements)
    }

    /**
     * Builds the summary from the checked selectors in view order, using allViews, which also
     * yields the container itself.
     */
    fun updateWeekDaysSummary() {
        val selectedDays: MutableList<String?> = ArrayList<String?>()
        for (view in binding.llWeekDays.allViews) {
            if (view is DailyReminderSelectorView) {
                if (view.getChecked()) {
                    selectedDays.add(view.getDayName())
                }
            }
        }

        if (selectedDays.isNotNullOrEmpty()) {
            // With all seven days checked, a fixed resource text replaces the list. With fewer,
            // for example two, the two day names are joined by a comma and a space, and the
            // content description puts a resource prefix before them.
            if (selectedDays.size == 7) {
                binding.weekDaysSummary.setText(getString(2132018736))
                val description = getString(2132018771) + " " + getString(2132018772)
                binding.weekDaysSummary.setContentDescription(description)
            } else {
                val summaryText: String = selectedDays.joinToString(", ")
                binding.weekDaysSummary.setText(summaryText)
                binding.weekDaysSummary.setContentDescription(getString(2132018771) + " " + binding.weekDaysSummary.getText())
            }
            // INVISIBLE keeps the summary's space in the layout, and it stays hidden while system
            // notifications are off even if days are checked.
            binding.weekDaysSummary.setVisibility(
                if (viewModel.notificationRepository.areNotificationsEnabled()) View.VISIBLE else View.INVISIBLE
            )
        } else {
            binding.weekDaysSummary.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Refreshes the tracked day list before reporting the attribute change, then updates the save
     * button and summary to reflect the new day selection.
     */
    fun setDailyReminder(notificationsEnabled: Boolean) {
        collectSelectedDayTrackingNames()

        viewModel.onAttributeChanged(AnalyticsProperty.DAILY_REMINDER, notificationsEnabled)
        updateSaveButtonState()
        updateWeekDaysSummary()
    }

    fun updateCalendarAlertsToggle() {
        // Shows the actual calendar permission, not the value in pushSettings.
        binding.calendarReminderToggle.setToggle(CalendarUtils.hasCalendarPermission(this))
    }

    fun updateToggles() = refreshToggleStates()

    /** After the system's permission screen: the toggles follow whether notifications are now allowed. */
    fun refreshPermissionState() = refreshToggleStates()

    fun showSavedMessage() {
        Toast.makeText(this, com.app.tgtg.R.string.notification_settings_saved, Toast.LENGTH_SHORT).show()
    }

    /**
     * Forces the model's calendarAlerts to the real permission first, then updates the calendar
     * toggle, the push controls and the newsletter toggle. binding is read first, so an
     * uninitialized binding throws before any step runs. An exception at any step skips the steps
     * after it without being reported.
     */
    fun refreshToggleStates() {
        try {
            val currentBinding = binding
            viewModel.updateCalendarAlerts(CalendarUtils.hasCalendarPermission(this))
            updateCalendarAlertsToggle()
            updatePushTogglesEnabled()
            currentBinding.newsletterToggle.setToggle(viewModel.newsletterEnabled)
        } catch (e: Exception) {
            // Prevent crash in case of edge case
        }
    }

    /**
     * Enabled when either differs from its saved value, compared with equals. Switching
     * announcements on and then off again makes pushSettings equal the saved copy again, which
     * disables the button when the newsletter is unchanged.
     */
    fun updateSaveButtonState() {
        val serverNewsletterEnabled = viewModel.userRepository.getUserSettings().wantsNewsletter()
        val newsletterChanged = serverNewsletterEnabled != viewModel.newsletterEnabled
        val pushSettingsChanged = viewModel.notificationRepository.getPushSettings() != viewModel.pushSettings
        binding.btnSave.setEnabled(newsletterChanged || pushSettingsChanged)
    }

    /**
     * Whether system notifications are allowed decides if the category toggles and day selectors
     * are enabled, and whether the reminder texts are read by accessibility services.
     */
    fun updatePushTogglesEnabled() {
        binding.notificationToggle.setToggle(viewModel.notificationRepository.areNotificationsEnabled())
        val enabled = viewModel.notificationRepository.areNotificationsEnabled()
        binding.transactionalToggle.setIsEnabled(enabled)
        binding.supplyAlertsToggle.setIsEnabled(enabled)
        binding.announcementsToggle.setIsEnabled(enabled)
        binding.mondaySelector.setIsEnabled(enabled)
        binding.tuesdaySelector.setIsEnabled(enabled)
        binding.wednesdaySelector.setIsEnabled(enabled)
        binding.thursdaySelector.setIsEnabled(enabled)
        binding.fridaySelector.setIsEnabled(enabled)
        binding.saturdaySelector.setIsEnabled(enabled)
        binding.sundaySelector.setIsEnabled(enabled)
        val importance = if (enabled) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.dailyReminderTitle.setImportantForAccessibility(importance)
        binding.dailyReminderDescription.setImportantForAccessibility(importance)
        binding.weekDaysSummary.setImportantForAccessibility(importance)
    }

    fun saveNotificationChanges(isSavePushSettingsAction: Boolean) {
        // Offline, only a toast is shown: nothing is saved and changedPushTypes is kept for the
        // next attempt.
        if (!AppUtils.isNetworkConnected(getApplicationContext())) {
            Toast.makeText(this, 2132018085, Toast.LENGTH_SHORT).show()
        } else {
            // changedPushTypes holds pairs of a push type name and whether it was switched on.
            // Opt-in and opt-out events are sent only when pushSettings changed and system
            // notifications are enabled.
            val pushSettingsChanged = viewModel.notificationRepository.getPushSettings() != viewModel.pushSettings
            val changedPushTypes = viewModel.changedPushTypes
            if (pushSettingsChanged) {
                val notificationRepository = viewModel.notificationRepository
                if (notificationRepository.areNotificationsEnabled()) {
                    // Track the push types that were switched on
                    if (changedPushTypes.filter { it.second }.isNotEmpty()) {
                        collectSelectedDayTrackingNames()
                        val types = ArrayList<String>()
                        val notificationsEnabled = notificationRepository.areNotificationsEnabled()
                        val wantsPushNotifications = viewModel.userRepository.getUserSettings().wantsPushNotifications()
                        if (notificationsEnabled) {
                            if (notificationsEnabled != wantsPushNotifications) {
                                types.add(AnalyticsOptionValue.GENERAL.value)
                            }
                            types.addAll(changedPushTypes.filter { it.second }.map { it.first })
                        }
                        viewModel.trackEvent(
                            AnalyticsEvent.CORE_PUSH_OPTIN,
                            mapOf(
                                AnalyticsProperty.ANSWER to AnalyticsOptionValue.OPT_IN.value,
                                AnalyticsProperty.PLACEMENT to AnalyticsOptionValue.SETTINGS.value,
                                AnalyticsProperty.TYPE to types,
                                AnalyticsProperty.DAY_COUNT to viewModel.dailyReminderDays.size,
                            ),
                        )
                    }
                    // Track the push types that were switched off
                    if (changedPushTypes.filter { !it.second }.isNotEmpty()) {
                        val types = ArrayList<String>()
                        val notificationsEnabled = notificationRepository.areNotificationsEnabled()
                        val wantsPushNotifications = viewModel.userRepository.getUserSettings().wantsPushNotifications()
                        if (!notificationsEnabled) {
                            if (notificationsEnabled != wantsPushNotifications) {
                                types.add(AnalyticsOptionValue.GENERAL.value)
                            }
                        } else {
                            types.addAll(changedPushTypes.filter { !it.second }.map { it.first })
                        }
                        viewModel.trackEvent(
                            AnalyticsEvent.CORE_PUSH_OPTIN,
                            mapOf(
                                AnalyticsProperty.ANSWER to AnalyticsOptionValue.OPT_OUT.value,
                                AnalyticsProperty.PLACEMENT to AnalyticsOptionValue.SETTINGS.value,
                                AnalyticsProperty.TYPE to types,
                                AnalyticsProperty.DAY_COUNT to 0,
                            ),
                        )
                    }
                }
            }
            // Cleared on every online save, even when nothing was tracked, so the next save
            // reports only changes made after this one.
            changedPushTypes.clear()

            // The flag is reset before tracking, so the email opt-in event is sent at most once
            // per time the flag is set. Its answer follows the current newsletter choice.
            if (viewModel.pushOptInEnabled) {
                viewModel.pushOptInEnabled = false
                viewModel.trackEvent(
                    AnalyticsEvent.CORE_EMAIL_OPTIN,
                    mapOf(
                        AnalyticsProperty.ANSWER to
                            if (viewModel.newsletterEnabled) AnalyticsOptionValue.OPT_IN.value else AnalyticsOptionValue.OPT_OUT.value,
                        AnalyticsProperty.PLACEMENT to AnalyticsOptionValue.SETTINGS.value,
                    ),
                )
            }
            // Records whether this save came from the save button (true) or from a deeplink
            // (false).
            viewModel.pushOptInPending = isSavePushSettingsAction

            // The result comes back through the saveSuccessState and errorEventState observers set
            // in onCreate.
            viewModel.viewModelScope.launch {
                viewModel.savePushSettings()
            }
        }
    }

    /**
     * Rebuilds the day list from the checked selectors in view order. Clearing it first keeps
     * repeated calls from adding duplicates.
     */
    fun collectSelectedDayTrackingNames() {
        viewModel.dailyReminderDays.clear()

        for (view in binding.llWeekDays.allViews) {
            if (view is DailyReminderSelectorView) {
                if (view.getChecked()) {
                    viewModel.dailyReminderDays.add(view.getTrackingName())
                }
            }
        }
    }

    fun requestNotificationPermission() {
        permissionRequested = true
        // The system dialog appears only on API 33 and above, when the preferences do not mark the
        // permission as blocked, and while notifications are off. An API 32 device, or a tap while
        // notifications are already on, gets the popup that leads to the system settings instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && !AppPreferences.isNotificationPermissionBlocked()
            && !viewModel.notificationRepository.areNotificationsEnabled()
        ) {
            requestPermissionLauncher.launch(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                null,
            )
        } else {
            val popup = PopupDialogBuilder(this)
            popup.setTitle(null)
            popup.setBodyRes(2132018760)
            popup.setPrimaryButtonRes(2132018762)
            popup.setOnPrimaryClick {
                openAppNotificationSettings()
            }
            popup.setSecondaryButtonRes(2132018761)
            // This click clears the flag, so the dismiss handler below skips the refresh.
            popup.setOnTertiaryClick {
                permissionRequested = false
            }
            popup.onDismiss {
                if (permissionRequested) {
                    refreshToggleStates()
                }
            }
            popup.createPopup()
        }
    }

    fun openAppNotificationSettings() {
        val intent = Intent()

        // N_MR1 is API 25, so API 26 and above use the standard package extra. Older versions pass
        // the "app_package" and "app_uid" extras instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName())
        } else {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra("app_package", getPackageName())
            intent.putExtra("app_uid", getApplicationInfo().uid)
        }

        startActivity(intent)
    }

    companion object {
        /** The stability flag that the lowered callers read (nothing of this screen is stable). */
        const val COMPANION_ID = 0
    }
}
