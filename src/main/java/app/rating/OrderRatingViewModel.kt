/*
 * Keeps per-order star ratings picked on order cards, plus a one-shot selection the UI consumes to
 * open the rating flow and then clears with onSelectionHandled.
 */
package app.rating

import androidx.lifecycle.ViewModel
import com.app.tgtg.model.remote.order.Order
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Overall star ratings picked on order cards; the latest pick is what opens the rating flow for that order. */
class OrderRatingViewModel : ViewModel() {
    data class Selection(val order: Order, val rating: Int)

    private val ratingsState = MutableStateFlow<Map<String, Int>>(emptyMap())
    val ratings: StateFlow<Map<String, Int>> = ratingsState.asStateFlow()

    private val selectionState = MutableStateFlow<Selection?>(null)
    val selection: StateFlow<Selection?> = selectionState.asStateFlow()

    fun onRatingSelected(order: Order, rating: Int) {
        /**
         * Out-of-range picks are clamped: 7 becomes 5 and -2 becomes 0; a 0 is stored but clears
         * any pending selection.
         */
        val stars = rating.coerceIn(0, 5)
        ratingsState.value = ratingsState.value + (order.orderId to stars)
        selectionState.value = if (stars > 0) Selection(order, stars) else null
    }

    /**
     * A local pick wins over the order's own overallRating; with neither, the result is 0.
     */
    fun ratingOf(order: Order): Int = ratingsState.value[order.orderId] ?: order.overallRating ?: 0

    fun onSelectionHandled() {
        selectionState.value = null
    }
}
