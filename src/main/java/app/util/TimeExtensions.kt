package app.util

import java.util.Locale

/** The epoch millis of an ISO timestamp, or 0 when it is missing or can't be read. */
fun String?.toMillis(): Long = DateFormatter.toMillis(this)

/** A duration in milliseconds as minutes and seconds, e.g. 83000 gives "01:23". */
fun formatMinutesAndSeconds(millis: Long): String {
    val totalSeconds = (millis.coerceAtLeast(0L) / 1000L)
    return String.format(Locale.ROOT, "%02d:%02d", totalSeconds / 60L, totalSeconds % 60L)
}
