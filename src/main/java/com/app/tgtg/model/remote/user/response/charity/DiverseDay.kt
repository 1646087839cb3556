/*
 * A JSON day entry with availability that converts to a LocalDivergenceDay.
 */
package com.app.tgtg.model.remote.user.response.charity

import java.time.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiverseDay(
        val date: String,
        @SerialName("is_available")
        val isAvailable: Boolean
) {
    /**
     * Throws DateTimeParseException unless date is ISO-8601 text.
     */
    fun toLocalDivergenceDay() = LocalDivergenceDay(LocalDate.parse(date), isAvailable)
}
