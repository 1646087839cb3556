package com.app.tgtg.model.local

import java.util.Locale
import kotlinx.serialization.Serializable

/**
 * A pickup time range from the filter's slider, as two hours of the day (8.5 is 08:30). The
 * whole day, [START_OF_DAY] to [END_OF_DAY], means no time filter.
 */
@Serializable
data class CollectionTimeModel(
    val rawTimes: List<Float> = listOf(START_OF_DAY, END_OF_DAY),
    val is24HourFormat: Boolean = true
) : java.io.Serializable {
    val rawStartTime: Float
        get() = rawTimes.firstOrNull() ?: START_OF_DAY

    val rawEndTime: Float
        get() = rawTimes.getOrNull(1) ?: END_OF_DAY

    val isActive: Boolean
        get() = rawTimes.size == 2 && (rawTimes[0] > START_OF_DAY || rawTimes[1] < END_OF_DAY)

    /** E.g. "08:30 - 17:00", or "8:30 AM - 5:00 PM" when the 24-hour format is off. */
    override fun toString(): String = rawTimes.joinToString(" - ") { format(it) }

    private fun format(hours: Float): String {
        val totalMinutes = Math.round(hours * 60)
        val hour = (totalMinutes / 60) % 24
        val minute = totalMinutes % 60
        return if (is24HourFormat) {
            String.format(Locale.getDefault(), "%02d:%02d", hour, minute)
        } else {
            val hour12 = if (hour % 12 == 0) 12 else hour % 12
            String.format(Locale.getDefault(), "%d:%02d %s", hour12, minute, if (hour < 12) "AM" else "PM")
        }
    }

    companion object {
        const val START_OF_DAY = 0f
        const val END_OF_DAY = 24f
    }
}
