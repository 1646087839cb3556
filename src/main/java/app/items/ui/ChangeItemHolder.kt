/*
 * Holds a change-item row's binding and callback, plus a constant DEFAULT_INDEX of 0.
 */
package app.items.ui

import app.databinding.ChangeItemBinding

class ChangeItemHolder(
    val itemBinding: ChangeItemBinding,
    val itemChangedCallback: ItemChangedCallback,
) : BaseViewHolder(itemBinding.root) {
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
