package app.sorting

import com.app.tgtg.model.remote.order.Order

/** The orderings of the main screen's lists, by [kind]: 8 puts the orders with the least time left to collect first. */
class SortComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        8 -> (a as Order).timeLeftToCollect.compareTo((b as Order).timeLeftToCollect)
        else -> throw IllegalArgumentException("Unknown ordering $kind")
    }
}
