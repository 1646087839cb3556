package com.app.tgtg.model.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The weekdays on which the user wants a reminder to save food. */
@Serializable
data class DailyReminder(
    @SerialName("monday") var monday: Boolean = false,
    @SerialName("tuesday") var tuesday: Boolean = false,
    @SerialName("wednesday") var wednesday: Boolean = false,
    @SerialName("thursday") var thursday: Boolean = false,
    @SerialName("friday") var friday: Boolean = false,
    @SerialName("saturday") var saturday: Boolean = false,
    @SerialName("sunday") var sunday: Boolean = false
)
