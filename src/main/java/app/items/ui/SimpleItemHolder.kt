package app.items.ui

import app.databinding.SimpleItemBinding
import app.databinding.SimpleItemBinding2

/**
 * Holds a simple item binding, with no callback or position attached.
 */
class SimpleItemHolder(
    val itemBinding: SimpleItemBinding,
) : BaseViewHolder(itemBinding.root) {
    /** The adapter makes this holder only for the NPS row, whose binding carries the rating view. */
    val binding: SimpleItemBinding2 get() = itemBinding as SimpleItemBinding2
}
