package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.AdapterItem

/**
 * The base of the item-list rows: it inflates [getLayoutId] into the holder that
 * [createViewHolder] makes, and marks the row's view as selected and enabled when bound.
 */
abstract class AbstractItemAdapterItem : adapteritems.AbstractItemAdapterItem<RecyclerView.ViewHolder>(), AdapterItem {

    /** The holder for a new row view inflated into [parent]. */
    fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        createViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false))

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        holder.itemView.isSelected = isSelected
        holder.itemView.isEnabled = isEnabled
    }

    override fun unbindViewHolder(viewHolder: RecyclerView.ViewHolder) {}

    final override fun itemViewType(): Int = getType()

    final override fun itemLayout(): Int = getLayoutId()

    final override fun newViewHolder(view: View): RecyclerView.ViewHolder = createViewHolder(view)

    final override fun bindItem(holder: RecyclerView.ViewHolder, payloads: List<Any?>) = bindViewHolder(holder, payloads)

    final override fun unbindItem(holder: RecyclerView.ViewHolder) = unbindViewHolder(holder)
}
