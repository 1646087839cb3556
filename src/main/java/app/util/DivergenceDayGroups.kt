package app.util

import com.app.tgtg.model.remote.user.response.charity.LocalDivergenceDay

/**
 * Splits divergence days into runs of consecutive dates, in date order: 1, 2, 3 and 7 May give
 * [[1, 2, 3], [7]]. An empty list gives no runs.
 */
fun List<LocalDivergenceDay>.groupConsecutiveDays(): List<List<LocalDivergenceDay>> {
    val groups = mutableListOf<List<LocalDivergenceDay>>()
    var current = mutableListOf<LocalDivergenceDay>()
    for (day in sortedBy { it.date }) {
        if (current.isNotEmpty() && current.last().date.plusDays(1) != day.date) {
            groups.add(current)
            current = mutableListOf()
        }
        current.add(day)
    }
    if (current.isNotEmpty()) groups.add(current)
    return groups
}
