package app.items.ui

import app.databinding.ChangeItemBindingB

/** Holder of the manufacturer story card; a tap goes to [callback]. */
class ChangeCallbackHolderB(
    val binding: ChangeItemBindingB,
    val callback: ItemChangedCallback,
) : BaseViewHolder(binding.root)
