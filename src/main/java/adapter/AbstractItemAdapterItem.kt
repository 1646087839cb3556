package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.AdapterItem

/**
 * The base of the item-list rows: it inflates [getLayoutId] into the holder that
 * [createViewHolder] makes, and marks the row's view as selected and enabled when bound.
 */
abstract class AbstractItemAdapterItem : AdapterItem {
    var identifier: Long = -1L
    var isSelected = false
    var isEnabled = true

    /** The holder for a new row view inflated into [parent]. */
    fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        createViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false))

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        holder.itemView.isSelected = isSelected
        holder.itemView.isEnabled = isEnabled
    }

    override fun unbindViewHolder(viewHolder: RecyclerView.ViewHolder) {}
}
