/*
 * Wraps one item card: a tap hands its item to the screen tracker's dispatch, and a shared check
 * treats an item as in stock only when its available stock is above zero.
 */
package app.delivery.carousel

import com.app.tgtg.model.remote.item.response.BaseItemMnuV2
import app.databinding.TagCardDetailBinding
import app.items.ui.ScreenTracker

class BaseItemViewHolder(
    val itemMnuV2: BaseItemMnuV2,
    itemBinding: TagCardDetailBinding,
    val itemChangedCallback: ScreenTracker
) {

    /** A tapped item card opens the item on the screen. */
    fun cardClicked() {
        itemChangedCallback.dispatch(itemMnuV2)
    }

    companion object {
        @JvmStatic
        fun isInStock(baseItemMnuV2: BaseItemMnuV2): Boolean {
            // For example, a stock of 0 or a negative stock gives false.
            return baseItemMnuV2.availableStock.toInt() > 0
        }
    }
}
