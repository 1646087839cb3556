package listadapter

import adapters.AdapterGroupBase

/** A plain group of rows: the items of a list. */
open class ItemListAdapter : AdapterGroupBase() {
    val adapterItems: List<GenericItem> get() = itemList.items

    fun add(items: List<GenericItem>) = itemList.add(items)

    /** Adds the rows among [items] (entries that are not list rows are left out). */
    fun add(items: Collection<*>) = itemList.add(intercept(items.toList()))

    fun set(items: List<GenericItem>) = itemList.setItems(items)

    fun clear() = itemList.clear()
}
