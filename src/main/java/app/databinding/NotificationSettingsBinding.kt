/*
 * Inflates the notification settings layout and looks up every named view once, while the binding
 * is constructed. Each field calls ViewCompat.requireViewById on the root. A layout missing any id
 * therefore makes construction throw IllegalArgumentException rather than leaving a null field.
 * notificationsSwitch, saveButton and newsletterSetting are getters over notificationToggle,
 * btnSave and newsletterToggle, so both names of a pair return the same view.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.DailyReminderSelectorView
import com.app.tgtg.activities.tabmepage.settings.notificationsettings.NotificationToggleView

/** The notification settings screen's views, from res/layout/notification_settings_activity.xml. */
class NotificationSettingsBinding private constructor(private val rootView: ViewGroup) : ViewBinding {
    /**
     * Initializers run in declaration order when the constructor runs, so every lookup happens
     * before inflate returns.
     */
    val composeView: ComposeView = ViewCompat.requireViewById<ComposeView>(rootView, R.id.composeView)
    val notificationToggle: NotificationToggleView = ViewCompat.requireViewById<NotificationToggleView>(rootView, R.id.notificationToggle)
    /**
     * Each read returns notificationToggle itself; no second lookup is made.
     */
    val notificationsSwitch: NotificationToggleView get() = notificationToggle
    val newsletterToggle: NotificationToggleView = ViewCompat.requireViewById<NotificationToggleView>(rootView, R.id.newsletterToggle)
    val announcementsToggle: NotificationToggleView = ViewCompat.requireViewById<NotificationToggleView>(rootView, R.id.announcementsToggle)
    val transactionalToggle: NotificationToggleView = ViewCompat.requireViewById<NotificationToggleView>(rootView, R.id.transactionalToggle)
    val supplyAlertsToggle: NotificationToggleView = ViewCompat.requireViewById<NotificationToggleView>(rootView, R.id.supplyAlertsToggle)
    val calendarReminderToggle: NotificationToggleView = ViewCompat.requireViewById<NotificationToggleView>(rootView, R.id.calendarReminderToggle)
    val calendarReminderSeparator: View = ViewCompat.requireViewById<View>(rootView, R.id.calendarReminderSeparator)
    val llPushNotificationsToggles: LinearLayout = ViewCompat.requireViewById<LinearLayout>(rootView, R.id.llPushNotificationsToggles)
    val llWeekDays: LinearLayout = ViewCompat.requireViewById<LinearLayout>(rootView, R.id.llWeekDays)
    val dailyReminderTitle: TextView = ViewCompat.requireViewById<TextView>(rootView, R.id.dailyReminderTitle)
    val dailyReminderDescription: TextView = ViewCompat.requireViewById<TextView>(rootView, R.id.dailyReminderDescription)
    val weekDaysSummary: TextView = ViewCompat.requireViewById<TextView>(rootView, R.id.weekDaysSummary)
    val mondaySelector: DailyReminderSelectorView = ViewCompat.requireViewById<DailyReminderSelectorView>(rootView, R.id.mondaySelector)
    val tuesdaySelector: DailyReminderSelectorView = ViewCompat.requireViewById<DailyReminderSelectorView>(rootView, R.id.tuesdaySelector)
    val wednesdaySelector: DailyReminderSelectorView = ViewCompat.requireViewById<DailyReminderSelectorView>(rootView, R.id.wednesdaySelector)
    val thursdaySelector: DailyReminderSelectorView = ViewCompat.requireViewById<DailyReminderSelectorView>(rootView, R.id.thursdaySelector)
    val fridaySelector: DailyReminderSelectorView = ViewCompat.requireViewById<DailyReminderSelectorView>(rootView, R.id.fridaySelector)
    val saturdaySelector: DailyReminderSelectorView = ViewCompat.requireViewById<DailyReminderSelectorView>(rootView, R.id.saturdaySelector)
    val sundaySelector: DailyReminderSelectorView = ViewCompat.requireViewById<DailyReminderSelectorView>(rootView, R.id.sundaySelector)
    val btnSave: Button = ViewCompat.requireViewById<Button>(rootView, R.id.btnSave)
    val saveButton: Button get() = btnSave
    val newsletterSetting: NotificationToggleView get() = newsletterToggle

    /**
     * getRoot returns ViewGroup rather than View, so callers can add or find children without a
     * cast.
     */
    override fun getRoot(): ViewGroup = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): NotificationSettingsBinding {
            // Passing parent lets the inflater build the root's layout params from its XML
            // attributes, while attaching is left to the next line.
            val root = inflater.inflate(R.layout.notification_settings_activity, parent, false)
            // With attachToParent true and parent null, nothing is attached, because of the safe
            // call.
            if (attachToParent) parent?.addView(root)
            // The cast throws ClassCastException if the layout's root is not a ViewGroup.
            return NotificationSettingsBinding(root as ViewGroup)
        }
    }
}
