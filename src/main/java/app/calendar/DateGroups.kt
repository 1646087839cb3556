package app.calendar

import java.time.LocalDate

/** [groupConsecutiveDates] called with the dates as its argument. */
fun groupConsecutiveDates(dates: List<LocalDate>): List<List<LocalDate>> = dates.groupConsecutiveDates()
