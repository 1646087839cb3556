/*
 * Item-id callback that opens the fragment's item details, tagged as the browse list screen for
 * kind 0 and as the browse map screen for any other kind.
 */
package app.map.browse

import app.item.viewmodel.ScreenName
import com.app.tgtg.model.remote.ItemId

class ItemIdClickHandler(val fragment: BrowseMapFragment, val kind: Int) : (ItemId) -> Unit {
    override fun invoke(itemId: ItemId) {
        when (kind) {
            0 -> {
                fragment.openItemDetails(itemId, ScreenName.SCREEN_BROWSE_LIST)
            }
            else -> {
                fragment.openItemDetails(itemId, ScreenName.SCREEN_BROWSE_MAP)
            }
        }
    }
}
