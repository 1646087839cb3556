package app.util

import android.content.Context
import android.text.format.DateUtils
import app.userstate.AppPreferences
import java.util.UUID

/** Helpers behind an item's availability line and its impressions: sold-out times, session and device ids. */
object ReserveButtonState {
    private val session: String = UUID.randomUUID().toString()

    /** The time of day of [value] in the device's format, or "-" when it can't be read. */
    @JvmStatic
    fun formatTime(context: Context, value: String?): String =
        DateFormatter.formatTime(context, value).ifEmpty { "-" }

    /** True when [value] falls on today, so only its time needs showing. */
    @JvmStatic
    fun isDateMissing(value: String?): Boolean = DateUtils.isToday(parseTimestamp(value))

    @JvmStatic
    fun parseTimestamp(value: String?): Long = DateFormatter.parseToMillis(value)

    /** One id for this run of the app. */
    @JvmStatic
    fun sessionId(): String = session

    /** The installation's device id (kept by IdProvider), or null before it was made. */
    @JvmStatic
    fun deviceId(): String? = AppPreferences.prefs.getString("deviceId", null)
}
