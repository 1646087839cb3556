package timeutil

import android.content.Context
import app.util.DateFormatter
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** "Today", "Tomorrow" or the weekday and date of a pickup timestamp. */
fun formatPickupDay(context: Context, value: String?): String = DateFormatter.formatDay(context, value)

/** The medium date of a pickup timestamp in the device's locale. */
fun formatPickupDate(context: Context, value: String?): String = DateFormatter.formatDate(context, value)

/** The time of day of a timestamp in the device's zone and 12/24-hour format. */
fun formatTime(context: Context, value: String?): String = DateFormatter.formatTime(context, value)

/** The time of day (HH:mm) of a timestamp in the zone [zoneId], or in the device's zone when it is null. */
fun formatTimeInZone(value: String?, zoneId: String?): String {
    val instant = DateFormatter.parseInstant(value) ?: return ""
    val zone = zoneId?.let { ZoneId.of(it) } ?: ZoneId.systemDefault()
    return DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault()).format(instant.atZone(zone))
}

fun parseToMillis(value: String?): Long = DateFormatter.parseToMillis(value)
