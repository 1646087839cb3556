package app.items.ui

import app.databinding.IndexedItemBinding

/**
 * The position is fixed at construction and does not follow the item if it moves.
 */
class IndexedItemHolder(
    val itemBinding: IndexedItemBinding,
    val itemPosition: Int,
) : BaseViewHolder(itemBinding.root)
