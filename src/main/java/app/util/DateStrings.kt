package app.util

import java.time.Instant
import java.time.ZoneId

/** The current moment as an ISO-8601 timestamp, the form the backend sends. */
fun getCurrentTime(): String = Instant.now().toString()

/** The local calendar date (yyyy-MM-dd) of this ISO-8601 timestamp; a text that is no timestamp stays as it is. */
fun String.formatDate(): String =
    DateFormatter.parseInstant(this)?.atZone(ZoneId.systemDefault())?.toLocalDate()?.toString() ?: this
