/*
 * Holds a tag card binding, which the binding property also exposes.
 */
package app.items.ui

import app.databinding.TagCardBinding

class PlainItemHolder(
    val itemBinding: TagCardBinding,
) : BaseViewHolder(itemBinding.root) {
    val binding: TagCardBinding get() = itemBinding
}
