/*
 * Pairs a PairedItemBinding, whose root serves as itemView, with an ItemChangedCallback, and can
 * be built only within this module.
 */
package app.items.ui

import app.databinding.PairedItemBinding

class CallbackViewHolder internal constructor(
    itemBinding: PairedItemBinding,
    itemChangedCallback: ItemChangedCallback
) : BaseViewHolder(itemBinding.root) {
    val binding: PairedItemBinding = itemBinding

    val callback: ItemChangedCallback = itemChangedCallback
}
