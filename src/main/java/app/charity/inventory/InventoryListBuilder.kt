/*
 * Builds the rows of the charity inventory lazy list: an optional header text, a block showing the
 * complete product list, a spacer, then one row per changelog entry drawn through
 * ProductItemContent. A second builder fills the reward section with a header and one row per
 * value, or a single empty row, and can append the no-products row. Both only add items to the
 * receiving LazyListScope, so the order of calls sets the order on screen.
 */
package app.charity.inventory

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.ui.NoProducts
import app.torlania.RewardState
import app.torlania.ui.SpecialRewardItems
import app.torlania.ui.TorlaNiaContent
import com.app.tgtg.model.remote.user.response.charity.Product

fun LazyListScope.INVENTORY_LIST(
    products: List<Product>,
    hasProductsToShow: Boolean,
    completeList: List<Product>,
    changelog: List<Product>,
    listHeader: String,
) {
    if (products.isNotEmpty() && hasProductsToShow) {
        item {
            Text(
                modifier = Modifier.padding(24.dp),
                text = listHeader,
            )
        }
    }

    if (completeList.isNotEmpty()) {
        item {
            ProductList(
                modifier = Modifier.padding(16.dp),
                products = completeList,
            )
        }
    }

    if (products.isNotEmpty() || completeList.isNotEmpty()) {
        item {
            SpacerItemContent(this)
        }
    }

    // hasProductsToShow also serves as ProductItemContent's showChangelog switch, so one flag
    // picks the card or the plain row for every entry.
    items(changelog.size) { i ->
        with(ProductItemContent(changelog, hasProductsToShow)) {
            Content(i)
        }
    }
}

internal fun LazyListScope.EmptyState(
    values: List<*>?,
    hasProductsToShow: Boolean,
    rewardState: RewardState,
    onRewardClick: (Any?) -> Unit,
    openOrder: () -> Unit,
) {
    // A null list adds no reward rows at all, while an empty one adds the single empty row.
    if (values != null) {
        if (values.isNotEmpty()) {
            item(content = TorlaNiaContent.header)
            items(values.size) { i ->
                SpecialRewardItems(values, rewardState, onRewardClick, i)
            }
        } else {
            item(content = TorlaNiaContent.empty)
        }
    }

    if (hasProductsToShow) {
        item {
            NoProducts(openOrder)
        }
    }
}
