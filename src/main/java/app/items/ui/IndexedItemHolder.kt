package app.items.ui

import app.databinding.IndexedItemBinding

/**
 * The position is fixed at construction and does not follow the item if it moves.
 */
class IndexedItemHolder(
    val itemBinding: IndexedItemBinding,
    val itemPosition: Int,
) : BaseViewHolder(itemBinding.root) {
    val binding: IndexedItemBinding get() = itemBinding

    /** The text layout mode the holder was made with: positive for the compact padding. */
    val layoutMode: Int get() = itemPosition
}
