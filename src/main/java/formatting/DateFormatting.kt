package formatting

import app.util.DateFormatter

/** Dates as the referral screens show them. */
object DateFormatting {
    /** The backend timestamp [value] as a date in the device's locale; empty when there is none. */
    @JvmStatic
    fun formatDate(value: String?): String = DateFormatter.formatDate(value)
}
