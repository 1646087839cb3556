package adapteritems

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One row of the app's item lists, as the list adapters see it: its view type, its layout, the
 * holder it makes ([VH]) and how it fills that holder. The row kinds name these in their own way.
 */
abstract class AbstractItemAdapterItem<VH : RecyclerView.ViewHolder> {
    var identifier: Long = -1L
    var isSelected = false
    var isEnabled = true

    abstract fun itemViewType(): Int

    abstract fun itemLayout(): Int

    abstract fun newViewHolder(view: View): VH

    /** The row's view, inflated from [itemLayout] unless the row builds it itself. */
    open fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(itemLayout(), parent, false)

    abstract fun bindItem(holder: RecyclerView.ViewHolder, payloads: List<Any?>)

    open fun unbindItem(holder: RecyclerView.ViewHolder) {}
}
