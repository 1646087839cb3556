package adapters

import android.view.View
import app.mainadapter.MainAdapter
import itemwrappers.ItemsWrapper
import listadapter.GenericItem
import listadapter.ItemListAdapter
import listeners.Callbackable

/** A list adapter of one group of rows; [itemClickCallback] hears taps with the row's group and position. */
class ItemAdapter : MainAdapter() {
    val itemList: ItemsWrapper get() = itemAdapter.itemList

    var itemClickCallback: Callbackable? = null

    override fun onItemClicked(view: View, group: AdapterGroupBase, item: GenericItem, position: Int) {
        super.onItemClicked(view, group, item, position)
        itemClickCallback?.onClick(view, group as? ItemListAdapter ?: itemAdapter, item, position)
    }
}
