package utils

import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException

/** Dates as the backend sends them (ISO-8601, UTC). */
object DateUtils {
    /** Whether [isoTime] lies in the past; null when there is no time or it can't be read. */
    @JvmStatic
    fun isExpired(isoTime: String?): Boolean? {
        if (isoTime.isNullOrBlank()) return null
        val instant = try {
            Instant.parse(isoTime)
        } catch (_: DateTimeParseException) {
            try {
                OffsetDateTime.parse(isoTime).toInstant()
            } catch (_: DateTimeParseException) {
                return null
            }
        }
        return instant.isBefore(Instant.now())
    }
}
