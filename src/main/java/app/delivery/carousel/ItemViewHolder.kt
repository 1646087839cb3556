/*
 * Holds one item card: a tap dispatches the wrapped item to the optional screen tracker, and the
 * companion offers stock checks.
 */
package app.delivery.carousel

import com.app.tgtg.model.remote.item.response.BaseItemMnuV2
import com.app.tgtg.model.remote.item.response.ItemMnuV2
import app.databinding.TagCardBinding
import app.items.ui.ScreenTracker

class ItemViewHolder(
    val item: ItemMnuV2?,
    itemBinding: TagCardBinding,
    val itemChangedCallback: ScreenTracker?
) {

    /** Hands the tapped item to the screen. */
    fun openItem() {
        // A null tracker skips the call, while a null item still dispatches null.
        itemChangedCallback?.dispatch(item?.item)
    }

    companion object {
        @JvmStatic
        fun isInStock(baseItemMnuV2: BaseItemMnuV2): Boolean {
            return baseItemMnuV2.availableStock.toInt() > 0
        }

        /**
         * Gives the same result as isInStock, so a stock of 0 counts as unavailable.
         */
        @JvmStatic
        fun isAvailable(baseItemMnuV2: BaseItemMnuV2): Boolean = isInStock(baseItemMnuV2)
    }
}
