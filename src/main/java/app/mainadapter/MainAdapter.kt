/*
 * Joins several AdapterGroupBase groups into one RecyclerView adapter. A list position is mapped
 * to a group and a local index by walking the groups in order. Holders are made from a prototype
 * row kept for each view type. The row each holder last showed is tracked, so it can be unbound
 * before the holder is rebound or recycled.
 */
package app.mainadapter

import adapters.AdapterGroupBase
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.Callbackable
import listadapter.GenericItem
import listadapter.ItemListAdapter

/**
 * A list adapter that shows its groups one after another: [itemAdapter] first, then any group added
 * with [addAdapter] (a loading footer...). Each row makes and fills its own holder.
 */
open class MainAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * init adds this group first, at index 0.
     */
    val itemAdapter = ItemListAdapter()
    /**
     * The order of this list is the display order that offsets and lookups follow.
     */
    private val groups = mutableListOf<AdapterGroupBase>()
    /** A row of each view type, to make that type's holders. */
    private val prototypes = HashMap<Int, GenericItem>()
    /**
     * Maps each live holder to the row it was last bound to.
     */
    private val boundRows = HashMap<RecyclerView.ViewHolder, GenericItem>()

    /**
     * Gets row taps unless a subclass overrides onItemClicked.
     */
    var onClickListener: Callbackable? = null

    init {
        addAdapter(0, itemAdapter)
    }

    /** The group of the list's own items (the rows a search or a page brings). */
    val itemSection: ItemListAdapter get() = itemAdapter

    fun addAdapter(index: Int, adapter: AdapterGroupBase) {
        adapter.host = this
        // The offset is worked out on each call, so it stays right when earlier groups grow or
        // shrink.
        adapter.offsetInHost = { offsetOf(adapter) }
        adapter.order = index
        // The index is clamped: addAdapter(5, footer) with two groups inserts at index 2, yet
        // order keeps 5.
        groups.add(index.coerceIn(0, groups.size), adapter)
        notifyDataSetChanged()
    }

    /** Makes holders of [items]' view types known before the rows are shown. */
    fun registerTypes(items: List<GenericItem>) {
        // putIfAbsent keeps the first row of each view type as its prototype.
        items.forEach { prototypes.putIfAbsent(it.itemViewType(), it) }
    }

    private fun offsetOf(group: AdapterGroupBase): Int =
        groups.takeWhile { it !== group }.sumOf { it.adapterItemCount }

    private fun groupAt(position: Int): Pair<AdapterGroupBase, Int>? {
        var local = position
        for (group in groups) {
            // With group counts 3 and 2, position 4 skips the first group (4 ≥ 3) and is local
            // index 1 of the second. Position 5 or more returns null.
            if (local < group.adapterItemCount) return group to local
            local -= group.adapterItemCount
        }
        return null
    }

    fun getItem(position: Int): GenericItem? = groupAt(position)?.let { (group, local) -> group.getAdapterItem(local) }

    override fun getItemCount(): Int = groups.sumOf { it.adapterItemCount }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) ?: return 0
        val type = item.itemViewType()
        // getItemViewType records the prototype so that onCreateViewHolder can find it for this
        // type.
        prototypes.putIfAbsent(type, item)
        return type
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position) ?: return RecyclerView.NO_ID
        // An identifier of -1 falls back to the row object's identity hash.
        return if (item.identifier != -1L) item.identifier else System.identityHashCode(item).toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A view type never seen by getItemViewType or registerTypes fails here.
        val prototype = prototypes[viewType] ?: throw IllegalStateException("No row of view type $viewType")
        val holder = prototype.newViewHolder(prototype.createView(parent))
        holder.itemView.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            // The position is read at tap time because the holder may have moved since it was
            // created.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val (group, _) = groupAt(position) ?: return@setOnClickListener
            val item = getItem(position) ?: return@setOnClickListener
            onItemClicked(view, group, item, position)
        }
        return holder
    }

    protected open fun onItemClicked(view: View, group: AdapterGroupBase, item: GenericItem, position: Int) {
        onClickListener?.onClick(view, item)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position) ?: return
        // The previous row is unbound only if it is a different object, so a payload rebind of the
        // same row skips the unbind.
        boundRows.remove(holder)?.takeIf { it !== item }?.unbindItem(holder)
        boundRows[holder] = item
        item.bindItem(holder, payloads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // A recycled holder unbinds its row and is forgotten.
        boundRows.remove(holder)?.unbindItem(holder)
    }
}
