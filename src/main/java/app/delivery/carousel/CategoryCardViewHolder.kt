package app.delivery.carousel

import com.app.tgtg.model.remote.item.response.CategoryCard
import app.databinding.CardPreviewBinding
import app.items.ui.ScreenTracker
import com.app.tgtg.model.remote.item.response.ModularFeedAction
import com.app.tgtg.model.remote.manufacturer.request.ActionType

/**
 * Unlike the other holders, the card and callback here are both non-null.
 */
class CategoryCardViewHolder(
    val categoryCard: CategoryCard,
    itemBinding: CardPreviewBinding,
    val itemChangedCallback: ScreenTracker
) {
    /** A tapped category card runs its query on the screen (a card with a non-query action does nothing). */
    fun cardClicked() {
        val query = categoryCard.actionData ?: return
        if (categoryCard.action == null || categoryCard.action.equals(ActionType.QUERY.name, ignoreCase = true)) {
            itemChangedCallback.dispatch(ModularFeedAction(ActionType.QUERY, categoryCard.title, query))
        }
    }
}
