package app.map.browse

import app.item.viewmodel.ScreenName
import com.app.tgtg.model.remote.ItemId

/** A tap on an item card of the map's sheet: kind 1 opens the item as seen from the map, else from the list. */
class ItemViewActionListener(
    private val fragment: BrowseMapFragment,
    private val kind: Int,
) : (ItemId) -> Unit {
    override fun invoke(itemId: ItemId) {
        fragment.openItemDetails(itemId, if (kind == 1) ScreenName.SCREEN_BROWSE_MAP else ScreenName.SCREEN_BROWSE_LIST)
    }
}
