package recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A row of a [BaseListAdapter] list, drawn from its binding; [callback] is the screen the row reports to. */
abstract class BaseViewHolder(binding: ViewBinding, val callback: Any?) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(wrapper: FavoriteItemWrapper?)
}
