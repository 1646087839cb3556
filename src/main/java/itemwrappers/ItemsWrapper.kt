package itemwrappers

import adapters.AdapterGroupBase
import listadapter.GenericItem

/** The rows of one adapter group; every change is passed on to the list that shows the group. */
class ItemsWrapper(private val group: AdapterGroupBase) {
    val items: MutableList<GenericItem> = ArrayList()

    fun getAdapterItems(): List<GenericItem> = items

    /** The list that shows the group, told of changes at its own positions. */
    val adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>? get() = group.host

    fun setItems(newItems: List<GenericItem>) {
        items.clear()
        items.addAll(newItems)
        group.onRowsReplaced()
    }

    fun add(newItems: List<GenericItem>) {
        if (newItems.isEmpty()) return
        val start = items.size
        items.addAll(newItems)
        group.onRowsInserted(start, newItems.size)
    }

    fun clear() {
        val count = items.size
        if (count == 0) return
        items.clear()
        group.onRowsRemoved(0, count)
    }
}
