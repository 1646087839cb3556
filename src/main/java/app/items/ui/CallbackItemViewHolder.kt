/*
 * Keeps a CallbackImageItemBinding with an ItemChangedCallback, using the binding's root as
 * itemView. The internal constructor limits creation to this module.
 */
package app.items.ui

import app.databinding.CallbackImageItemBinding

class CallbackItemViewHolder internal constructor(
    itemBinding: CallbackImageItemBinding,
    itemChangedCallback: ItemChangedCallback
) : BaseViewHolder(itemBinding.root) {
    val binding: CallbackImageItemBinding = itemBinding

    val callback: ItemChangedCallback = itemChangedCallback
}
