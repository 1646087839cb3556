package utils

import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException

/** Dates as the backend sends them (ISO-8601, UTC). */
object DateUtils {
    /** Whether [isoTime] lies in the past; null when there is no time or it can't be read. */
    @JvmStatic
    fun isExpired(isoTime: String?): Boolean? {
        val instant = parse(isoTime) ?: return null
        return instant.isBefore(Instant.now())
    }

    /** [isoTime] as epoch milliseconds; 0 when there is no time or it can't be read. */
    @JvmStatic
    fun toEpochMillis(isoTime: String?): Long = parse(isoTime)?.toEpochMilli() ?: 0L

    private fun parse(isoTime: String?): Instant? {
        if (isoTime.isNullOrBlank()) return null
        return try {
            Instant.parse(isoTime)
        } catch (_: DateTimeParseException) {
            try {
                OffsetDateTime.parse(isoTime).toInstant()
            } catch (_: DateTimeParseException) {
                null
            }
        }
    }
}
