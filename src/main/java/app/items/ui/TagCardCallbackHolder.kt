/*
 * Holds a tag card binding together with an item-changed callback for it.
 */
package app.items.ui

import app.databinding.TagCardBinding

class TagCardCallbackHolder(
    val itemBinding: TagCardBinding,
    val itemChangedCallback: ItemChangedCallback,
) : BaseViewHolder(itemBinding.root)
