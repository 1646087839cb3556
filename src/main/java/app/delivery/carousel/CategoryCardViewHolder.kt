package app.delivery.carousel

import com.app.tgtg.model.remote.item.response.CategoryCard
import app.databinding.CardPreviewBinding
import app.items.ui.ScreenTracker

/**
 * Unlike the other holders, the card and callback here are both non-null.
 */
class CategoryCardViewHolder(
    val categoryCard: CategoryCard,
    itemBinding: CardPreviewBinding,
    val itemChangedCallback: ScreenTracker
)
