package com.app.tgtg.model.remote.user.response.charity

import java.time.LocalDate

/** A day on which a charity's collection differs from its usual week. */
data class LocalDivergenceDay(
    val date: LocalDate,
    val isAvailable: Boolean
) {
    /** The server form: the date as ISO yyyy-MM-dd text. */
    fun toDiverseDay() = DiverseDay(date.toString(), isAvailable)
}
