package app.date

import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** Today's date in the device's time zone. */
fun today(): LocalDate = LocalDate.now()

/** Whole days from [from] to [to], negative when [to] comes first; -1 when either is unknown. */
fun daysBetween(from: LocalDate?, to: LocalDate?): Int {
    if (from == null || to == null) return -1
    return ChronoUnit.DAYS.between(from, to).toInt()
}
