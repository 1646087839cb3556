package listeners

import android.view.View
import listadapter.GenericItem
import listadapter.ItemListAdapter

/** Hands a tapped row to [handler] with its view, its group and its position in the list. */
class Callbackable(private val handler: (View?, ItemListAdapter, GenericItem?, Int) -> Unit) {
    fun onClick(view: View?, adapter: ItemListAdapter, item: GenericItem?, position: Int) = handler(view, adapter, item, position)
}
