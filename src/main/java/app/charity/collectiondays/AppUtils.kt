package app.charity.collectiondays

import app.util.groupConsecutiveDays
import com.app.tgtg.model.remote.user.response.charity.LocalDivergenceDay
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The collection days screens' helpers. */
object AppUtils {
    /** [days] in runs of consecutive dates. */
    @JvmStatic
    fun groupConsecutiveDays(days: List<LocalDivergenceDay>): List<List<LocalDivergenceDay>> = days.groupConsecutiveDays()

    /** [date] written with [pattern] (e.g. "MMM dd") in the user's language. */
    @JvmStatic
    fun formatDate(date: LocalDate, pattern: String): String = DateTimeFormatter.ofPattern(pattern, Locale.getDefault()).format(date)

    /** Throws NullPointerException when [value] is null. */
    @JvmStatic
    fun checkNotNull(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
