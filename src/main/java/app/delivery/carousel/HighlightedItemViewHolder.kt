/*
 * Holds one highlighted item card and, on a tap, passes the item it wraps to the screen tracker.
 */
package app.delivery.carousel

import com.app.tgtg.model.remote.item.response.HighlightedItemMnuV2
import app.databinding.CallbackImageItemBinding
import app.items.ui.ScreenTracker

class HighlightedItemViewHolder(
    val item: HighlightedItemMnuV2?,
    itemBinding: CallbackImageItemBinding,
    val itemChangedCallback: ScreenTracker?
) {
    /** Hands the tapped item to the screen. */
    fun openItem() {
        // A null tracker sends nothing, and a null item dispatches null.
        itemChangedCallback?.dispatch(item?.item)
    }
}
