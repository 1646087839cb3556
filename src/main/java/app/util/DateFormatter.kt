package app.util

import android.content.Context
import android.text.format.DateFormat
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.response.ItemState
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Parses the backend's ISO-8601 timestamps and formats dates, times and pickup windows for display
 * in the device's zone and locale.
 */
object DateFormatter {

    @JvmStatic
    val instance: DateFormatter
        get() = this

    private val zone: ZoneId
        get() = ZoneId.systemDefault()

    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    @JvmStatic
    fun currentTime(): Long = System.currentTimeMillis()

    /** Today's date as yyyy-MM-dd. */
    @JvmStatic
    fun currentDate(): String = LocalDate.now(zone).toString()

    /** The instant of an ISO-8601 timestamp ("2024-05-01T18:00:00Z", with or without offset), or of a plain date at midnight. */
    @JvmStatic
    fun parseInstant(value: String?): Instant? {
        if (value.isNullOrBlank()) return null
        return try {
            Instant.parse(value)
        } catch (_: DateTimeParseException) {
            try {
                OffsetDateTime.parse(value).toInstant()
            } catch (_: DateTimeParseException) {
                try {
                    java.time.LocalDateTime.parse(value).atZone(zone).toInstant()
                } catch (_: DateTimeParseException) {
                    try {
                        LocalDate.parse(value).atStartOfDay(zone).toInstant()
                    } catch (_: DateTimeParseException) {
                        null
                    }
                }
            }
        }
    }

    @JvmStatic
    fun parseDate(value: String?): Date? = parseInstant(value)?.let { Date.from(it) }

    /** The stored end of the referral period as a local date (stored as a date or a timestamp); null when none is stored. */
    @JvmStatic
    fun savedDate(): LocalDate? {
        val stored = app.userstate.AppPreferences.getReferralEndDate()
        if (stored.isEmpty()) return null
        return try {
            LocalDate.parse(stored)
        } catch (e: DateTimeParseException) {
            parseInstant(stored)?.atZone(zone)?.toLocalDate()
        }
    }

    @JvmStatic
    fun parse(value: String?): Date? = parseDate(value)

    /** Epoch milliseconds of [value]; throws ParseException when it is no timestamp. */
    @JvmStatic
    fun parseMillis(value: String): Long =
        parseInstant(value)?.toEpochMilli() ?: throw ParseException("Unparseable date: $value", 0)

    /** Epoch milliseconds of [value], or null when it is no timestamp. */
    @JvmStatic
    fun parseTimeMillis(value: String?): Long? = parseInstant(value)?.toEpochMilli()

    /** Epoch milliseconds of [value], or 0 when it is no timestamp. */
    @JvmStatic
    fun parseToMillis(value: String?): Long = parseInstant(value)?.toEpochMilli() ?: 0L

    @JvmStatic
    fun toEpochMillis(value: String?): Long = parseToMillis(value)

    @JvmStatic
    fun toMillis(value: String?): Long = parseToMillis(value)

    /** A time of day such as "08:30" or "08:30:00" as a Date today. */
    @JvmStatic
    fun parseTime(value: String?): Date? {
        if (value.isNullOrBlank()) return null
        return try {
            Date.from(LocalTime.parse(value).atDate(LocalDate.now(zone)).atZone(zone).toInstant())
        } catch (_: DateTimeParseException) {
            parseDate(value)
        }
    }

    @JvmStatic
    fun millisUntil(value: String?): Long = parseInstant(value)?.let { it.toEpochMilli() - now() } ?: 0L

    @JvmStatic
    fun hasStarted(value: String?): Boolean = parseInstant(value)?.let { it.toEpochMilli() <= now() } ?: false

    @JvmStatic
    fun isInFuture(value: String?): Boolean = parseInstant(value)?.let { it.toEpochMilli() > now() } ?: false

    @JvmStatic
    fun isPast(value: String?): Boolean = parseInstant(value)?.let { it.toEpochMilli() < now() } ?: false

    @JvmStatic
    fun isToday(value: String?): Boolean = localDate(value) == LocalDate.now(zone)

    @JvmStatic
    fun isTomorrow(value: String?): Boolean = localDate(value) == LocalDate.now(zone).plusDays(1)

    /** Whether a pickup starting at [value] deserves attention: it starts today or has already started. */
    @JvmStatic
    fun shouldHighlight(value: String?): Boolean = isToday(value) || hasStarted(value)

    private fun localDate(value: String?): LocalDate? = parseInstant(value)?.atZone(zone)?.toLocalDate()

    /** Whole days from now until [date]; with [roundUp] a started day counts as a whole one. */
    @JvmStatic
    @JvmOverloads
    fun daysUntil(date: Date?, roundUp: Boolean = false): Long = unitsUntil(date, TimeUnit.DAYS, roundUp)

    @JvmStatic
    @JvmOverloads
    fun daysLeft(date: Date?, roundUp: Boolean = false): Long = daysUntil(date, roundUp)

    /** Whole days from [date] to now (0 while [date] is still to come); with [roundUp] a started day counts as a whole one. */
    @JvmStatic
    @JvmOverloads
    fun daysSince(date: Date?, roundUp: Boolean = false): Long = if (date == null) 0L else units(now() - date.time, TimeUnit.DAYS, roundUp)

    @JvmStatic
    @JvmOverloads
    fun hoursUntil(date: Date?, roundUp: Boolean = false): Long = unitsUntil(date, TimeUnit.HOURS, roundUp)

    @JvmStatic
    @JvmOverloads
    fun hoursLeft(date: Date?, roundUp: Boolean = false): Long = hoursUntil(date, roundUp)

    private fun unitsUntil(date: Date?, unit: TimeUnit, roundUp: Boolean): Long =
        if (date == null) 0L else units(date.time - now(), unit, roundUp)

    private fun units(millis: Long, unit: TimeUnit, roundUp: Boolean): Long {
        if (millis <= 0L) return 0L
        val unitMillis = unit.toMillis(1)
        return if (roundUp) (millis + unitMillis - 1) / unitMillis else millis / unitMillis
    }

    /** hh:mm:ss of a duration in milliseconds. */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(maxOf(0L, millis))
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }

    /** The month's name and the year, e.g. "May 2024"; [month] runs from 1 to 12. */
    @JvmStatic
    fun formatMonthYear(month: Int, year: Int): String {
        val name = java.time.Month.of(month).getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())
        return name.replaceFirstChar { it.titlecase(Locale.getDefault()) } + " " + year
    }

    /** A medium date such as "1 May 2024". */
    @JvmStatic
    fun format(date: Date): String =
        java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, Locale.getDefault()).format(date)

    @JvmStatic
    fun format(value: String): String = format(parseDate(value) ?: throw ParseException("Unparseable date: $value", 0))

    /** Date and time of a timestamp in the device's format; throws ParseException when it is none. */
    @JvmStatic
    fun format(context: Context, value: String?): String {
        val date = parseDate(value) ?: throw ParseException("Unparseable date: $value", 0)
        return DateFormat.getMediumDateFormat(context).format(date) + " " + DateFormat.getTimeFormat(context).format(date)
    }

    @JvmStatic
    fun formatDate(value: String?): String = parseDate(value)?.let { format(it) } ?: ""

    @JvmStatic
    fun formatDate(context: Context, value: String?): String =
        parseDate(value)?.let { DateFormat.getMediumDateFormat(context).format(it) } ?: ""

    @JvmStatic
    fun formatDateTime(context: Context, value: String?): String = if (parseInstant(value) == null) "" else format(context, value)

    /** The time of day in the device's 12- or 24-hour format. */
    @JvmStatic
    fun formatTime(context: Context, value: String?): String =
        parseDate(value)?.let { DateFormat.getTimeFormat(context).format(it) } ?: ""

    @JvmStatic
    fun formatTime(date: Date?): String = date?.let { SimpleDateFormat("HH:mm", Locale.getDefault()).format(it) } ?: ""

    /** The time of an ISO date-time text as HH:mm; "" when it is absent or doesn't parse. */
    @JvmStatic
    fun formatTime(value: String?): String = formatTime(parseDate(value))

    @JvmStatic
    fun formatEndTime(context: Context, value: String): String = formatTime(context, value)

    /** The pickup start as HH:mm, as the analytics events report it. */
    @JvmStatic
    fun formatStartTime(value: String?): String =
        parseInstant(value)?.atZone(zone)?.toLocalTime()?.format(DateTimeFormatter.ofPattern("HH:mm", Locale.ROOT)) ?: ""

    /** "Today", "Tomorrow" or the weekday and date of a timestamp. */
    @JvmStatic
    fun formatDay(context: Context, value: String?): String {
        val date = localDate(value) ?: return ""
        val today = LocalDate.now(zone)
        return when (date) {
            today -> context.getString(R.string.la_today_date, "").trim()
            today.plusDays(1) -> context.getString(R.string.la_tomorrow_date, "").trim()
            else -> date.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " +
                DateFormat.getMediumDateFormat(context).format(Date.from(date.atStartOfDay(zone).toInstant()))
        }
    }

    /** The pickup window's times, which an item card shows after "Today" or "Tomorrow". */
    @JvmStatic
    fun formatPickupDate(context: Context, interval: PickupInterval?): String = formatInterval(context, interval)

    /** The pickup window's times, "18:00 - 19:00". */
    @JvmStatic
    fun formatInterval(context: Context, interval: PickupInterval?): String {
        val start = interval?.intervalStart ?: return ""
        val end = interval.intervalEnd ?: return formatTime(context, start)
        return formatTime(context, start) + " - " + formatTime(context, end)
    }

    /** The pickup window's times, for screens that show its day beside them. */
    @JvmStatic
    fun formatPickupInterval(context: Context, interval: PickupInterval?): String =
        formatPickup(context, interval, ItemState.AVAILABLE, false, false)

    /**
     * The pickup window as an item card shows it: with [withDay] the day ("Today", "Tomorrow" or a
     * date) before the times, lower-cased when [lowercase]. A sold-out or ended item has no window.
     */
    @JvmStatic
    fun formatPickup(context: Context, interval: PickupInterval?, state: ItemState?, withDay: Boolean, lowercase: Boolean): String {
        if (interval?.intervalStart == null) return ""
        if (state == ItemState.SALES_ENDED) return ""
        val times = formatInterval(context, interval)
        if (!withDay) return times
        val day = formatDay(context, interval.intervalStart).let { if (lowercase) it.lowercase(Locale.getDefault()) else it }
        return if (day.isEmpty()) times else "$day $times"
    }

    @JvmStatic
    fun formatPickupTime(context: Context, interval: PickupInterval?, state: ItemState?, withDay: Boolean, lowercase: Boolean): String =
        formatPickup(context, interval, state, withDay, lowercase)

    @JvmStatic
    fun getPickupStatus(context: Context, interval: PickupInterval?, state: ItemState?, withDay: Boolean, lowercase: Boolean): String =
        formatPickup(context, interval, state, withDay, lowercase)

    /** The seven days, Monday first, of the week that [calendar] is in. */
    @JvmStatic
    fun weekDates(calendar: Calendar): List<Date> {
        val start = calendar.clone() as Calendar
        start.firstDayOfWeek = Calendar.MONDAY
        start.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        return (0 until 7).map { offset ->
            (start.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, offset) }.time
        }
    }
}
