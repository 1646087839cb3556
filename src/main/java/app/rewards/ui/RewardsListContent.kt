/*
 * Fills a lazy list in a fixed order: reward rows or an empty item, then an optional load-more
 * item, then the footer.
 */
package app.rewards.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.app.tgtg.model.remote.torlania.SpecialReward
import app.order.ui.ComposeLambdas

class RewardsListContent(
    private val padding: Float,
    private val animated: List<SpecialReward>?,
    private val onLoadMore: () -> Unit,
    private val onItemClick: (SpecialReward) -> Unit,
    private val visible: Boolean,
) : Function1<LazyListScope, Unit> {
    override fun invoke(p0: LazyListScope) {
        // A null list adds neither rows nor the empty item; an empty list adds one item drawn as a
        // loading indicator.
        animated?.let { rewards ->
            if (rewards.isNotEmpty()) {
                val itemContent = RewardsItemsContent(padding, rewards, onItemClick, 0)
                // One shared RewardsItemsContent renders every row by index.
                p0.items(rewards.size) { index -> itemContent(this, index) }
            } else {
                val emptyContent = RewardsFooterItem(padding, 0)
                p0.item { emptyContent(this) }
            }
        }
        if (visible) {
            val loadMore = ComposeLambdas(18, onLoadMore)
            p0.item { loadMore(this) }
        }
        val footer = RewardsFooterItem(padding, 1)
        p0.item { footer(this) }
    }
}
