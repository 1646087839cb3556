/*
 * Holds a schedule as a serializable list of per-day entries.
 */
package com.app.tgtg.model.remote.user.response.charity

import kotlinx.serialization.Serializable

@Serializable
data class CharityScheduleResponse(
    val days: List<CharityDaySchedule>
)
