package com.app.tgtg.model.remote.user.response.charity

import java.time.DayOfWeek
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The weekdays a charity usually collects on, and the days that differ from that. */
@Serializable
data class CharityGeneralSchedule(
    @SerialName("usual_schedule")
    val usualSchedule: List<DayOfWeek> = emptyList(),
    @SerialName("divergence_days")
    val divergenceDays: List<DiverseDay> = emptyList()
)
