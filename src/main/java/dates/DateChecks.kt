package dates

import app.util.DateFormatter

/** Date tests on the backend's date strings; a missing date gives null. */
object DateChecks {
    @JvmStatic
    fun isToday(value: String?): Boolean? = value?.let { DateFormatter.isToday(it) }
}
