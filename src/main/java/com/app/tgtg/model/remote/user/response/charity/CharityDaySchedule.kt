package com.app.tgtg.model.remote.user.response.charity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A charity's collection plan for one day. */
@Serializable
sealed class CharityDaySchedule {
    abstract val date: String

    /** The charity collects that day, from [stores]. */
    @Serializable
    @SerialName("AVAILABLE")
    data class Available(
        override val date: String,
        val stores: List<CharityDayScheduleStore> = emptyList()
    ) : CharityDaySchedule()

    /** The charity collects that day, but no store has food for it. */
    @Serializable
    @SerialName("NO_PICKUPS")
    data class NoPickups(override val date: String) : CharityDaySchedule()

    /** The charity does not collect that day. */
    @Serializable
    @SerialName("UNAVAILABLE")
    data class Unavailable(override val date: String) : CharityDaySchedule()
}
