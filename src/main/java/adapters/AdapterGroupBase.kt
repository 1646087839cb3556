package adapters

import androidx.recyclerview.widget.RecyclerView
import itemwrappers.ItemsWrapper
import listadapter.GenericItem

/**
 * A group of rows inside a list adapter (the items, a footer...). The host adapter shows the groups
 * one after another; a group tells it of its changes at its own offset.
 */
abstract class AdapterGroupBase {
    val itemList: ItemsWrapper = ItemsWrapper(this)

    /** The adapter that shows this group, and the offset of its first row there. */
    var host: RecyclerView.Adapter<*>? = null
    var offsetInHost: () -> Int = { 0 }

    val adapterItemCount: Int get() = itemList.items.size

    /** Where this group stands among its host's groups; the host sets it. */
    var order: Int = 0

    /** Whether rows added without an id get one (see app.listitem.IdAssigner). */
    var assignIds: Boolean = true

    /** The host as this group sees it: where a group's rows start in the whole list. */
    val owner: Owner get() = Owner(this)

    class Owner(private val group: AdapterGroupBase) {
        fun itemCountBefore(order: Int): Int = group.offsetInHost()
    }

    /** The rows among [items] this group can show (the app's list rows). */
    fun intercept(items: List<*>): List<GenericItem> = items.filterIsInstance<GenericItem>()

    /** Tells the host of [items]' view types, when it keeps them ([app.mainadapter.MainAdapter]). */
    fun registerTypes(items: List<GenericItem>) {
        (host as? app.mainadapter.MainAdapter)?.registerTypes(items)
    }

    fun getAdapterItem(position: Int): GenericItem = itemList.items[position]

    internal fun onRowsReplaced() {
        host?.notifyDataSetChanged()
    }

    internal fun onRowsInserted(start: Int, count: Int) {
        host?.notifyItemRangeInserted(offsetInHost() + start, count)
    }

    internal fun onRowsRemoved(start: Int, count: Int) {
        host?.notifyItemRangeRemoved(offsetInHost() + start, count)
    }
}
