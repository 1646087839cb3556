package com.app.tgtg.model.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Which kinds of push notification and calendar alert the user wants. */
@Serializable
data class PushNotificationsSettings(
    @SerialName("daily_reminder")
    var dailyReminder: DailyReminder? = null,
    @SerialName("calendar_alerts")
    var calendarAlerts: Boolean = false,
    @SerialName("announcements")
    var announcements: Boolean = true,
    @SerialName("transactional")
    var transactional: Boolean = true,
    @SerialName("supply_alerts")
    var supplyAlerts: Boolean = true
)
