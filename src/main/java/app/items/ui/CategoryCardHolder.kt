/*
 * Holds a category card's preview binding and the callback its clicks use.
 */
package app.items.ui

import app.databinding.CardPreviewBinding

class CategoryCardHolder(
    val itemBinding: CardPreviewBinding,
    val itemChangedCallback: ItemChangedCallback,
) : CardHolderBase(itemBinding.root)
