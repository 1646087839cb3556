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

    companion object {
        @JvmStatic
        fun isInStock(baseItemMnuV2: BaseItemMnuV2): Boolean {
            return baseItemMnuV2.availableStock.toInt() > 0
        }
    }
}
