package app.items.ui

import app.databinding.SimpleItemBinding

/**
 * Holds a simple item binding, with no callback or position attached.
 */
class SimpleItemHolder(
    val itemBinding: SimpleItemBinding,
) : BaseViewHolder(itemBinding.root)
