package app.items.ui

import app.databinding.TagCardBinding

/** Holder of a parcel item card; taps go to [callback]. */
class ChangeCallbackHolderA(
    val binding: TagCardBinding,
    val callback: ItemChangedCallback,
) : BaseViewHolder(binding.root)
