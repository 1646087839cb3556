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
)
