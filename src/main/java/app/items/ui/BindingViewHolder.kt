/*
 * Holds a SimpleItemBinding and passes its root view up as the holder's itemView.
 */
package app.items.ui

import app.databinding.SimpleItemBinding

class BindingViewHolder internal constructor(
    itemBinding: SimpleItemBinding
) : BaseViewHolder(itemBinding.root) {
    val binding: SimpleItemBinding = itemBinding
}
