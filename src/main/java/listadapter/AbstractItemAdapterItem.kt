package listadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row that names its parts as [type], [getLayoutRes], [getViewHolder] and [bindView]; the
 * base binding marks the row's view as selected and enabled.
 */
abstract class AbstractItemAdapterItem : adapteritems.AbstractItemAdapterItem<RecyclerView.ViewHolder>() {
    abstract val type: Int

    abstract fun getLayoutRes(): Int

    abstract fun getViewHolder(v: View): RecyclerView.ViewHolder

    open fun bindView(holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        holder.itemView.isSelected = isSelected
        holder.itemView.isEnabled = isEnabled
    }

    open fun unbindView(holder: RecyclerView.ViewHolder) {}

    final override fun itemViewType(): Int = type

    final override fun itemLayout(): Int = getLayoutRes()

    final override fun newViewHolder(view: View): RecyclerView.ViewHolder = getViewHolder(view)

    final override fun bindItem(holder: RecyclerView.ViewHolder, payloads: List<Any?>) = bindView(holder, payloads.filterNotNull())

    final override fun unbindItem(holder: RecyclerView.ViewHolder) = unbindView(holder)
}
