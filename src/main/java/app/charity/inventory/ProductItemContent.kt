/*
 * Renders one row of a product list with 16 dp side padding: a changelog card when showChangelog
 * is set, otherwise a plain inventory row, each with its own test tag. A divider follows every row
 * except the last.
 */
package app.charity.inventory

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.item.ProductItemCard
import app.ui.product.InventoryProductItem
import theme.AppColors
import com.app.tgtg.model.remote.user.response.charity.Product

internal class ProductItemContent(
    private val products: List<Product>,
    private val showChangelog: Boolean,
) {
    @Composable
    fun LazyItemScope.Content(i: Int) {
        when (showChangelog) {
            true -> ProductItemCard(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .testTag("CharityInventoryItemChangelog"),
                product = products[i],
            )

            false -> InventoryProductItem(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .testTag("CharityInventoryItem"),
                product = products[i],
            )
        }

        // With three products, dividers follow indices 0 and 1 only; i must be a valid index into
        // products.
        if (i < products.size - 1) {
            HorizontalDivider(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .testTag("Divider"),
                thickness = 1.dp,
                color = AppColors.divider,
            )
        }
    }
}
