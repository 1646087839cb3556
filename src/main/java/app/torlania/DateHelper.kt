package app.torlania

import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException

/** Date checks for special rewards, whose dates come as ISO-8601 UTC strings. */
class DateHelper(private val now: () -> Instant = { Instant.now() }) {

    /** Whether [expirationDate] lies in the past; a date that can't be read counts as not expired. */
    fun isExpired(expirationDate: String?): Boolean {
        val expiry = parse(expirationDate) ?: return false
        return expiry.isBefore(now())
    }

    private fun parse(value: String?): Instant? {
        if (value.isNullOrBlank()) return null
        return try {
            Instant.parse(value)
        } catch (e: DateTimeParseException) {
            try {
                OffsetDateTime.parse(value).toInstant()
            } catch (e2: DateTimeParseException) {
                null
            }
        }
    }
}
