/*
 * Holds a store item card's detail binding and the callback its clicks use.
 */
package app.items.ui

import app.databinding.TagCardDetailBinding

class StoreCardHolder(
    val itemBinding: TagCardDetailBinding,
    val itemChangedCallback: ItemChangedCallback,
) : CardHolderBase(itemBinding.root)
