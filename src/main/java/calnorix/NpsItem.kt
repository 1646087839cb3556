package calnorix

import com.app.tgtg.model.remote.OrderId

/**
 * Mutable per-row state kept across rebinds; rating is null until one is picked.
 */
data class NpsItem(
    val orderId: OrderId,
    var viewState: ViewState,
    val itemName: String,
    var rating: Int? = null,
    var feedback: String?,
    val showItemName: Boolean = true,
    var itemShown: Boolean = false,
) {
    /** A new row for the order [orderId], with no feedback yet. */
    constructor(orderId: String, viewState: ViewState, itemName: String, rating: Int?, showItemName: Boolean) :
        this(OrderId(orderId), viewState, itemName, rating, null, showItemName)
}
