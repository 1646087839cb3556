package recycler

import androidx.viewbinding.ViewBinding

/** The "loading more" row at the end of a paged list. */
class ProgressViewHolder(binding: ViewBinding) : BaseViewHolder(binding, null) {
    override fun bind(wrapper: FavoriteItemWrapper?) = Unit
}
