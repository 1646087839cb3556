package dispatch

import app.di.Navigator
import app.store.view.StorePreviewItemListAdapter
import com.app.tgtg.model.remote.item.response.BasicItem
import extensions.resolveItemActivity

/** A tap on a flash-sale card of the store preview: opens that item's screen, as the bag rows do. */
class DispatchItemClicked(private val adapter: StorePreviewItemListAdapter) : (BasicItem) -> Unit {
    override fun invoke(item: BasicItem) {
        Navigator.openItemView(
            item.resolveItemActivity(),
            adapter.activity,
            item.information.itemId,
            null,
            "MAP",
        )
    }
}
