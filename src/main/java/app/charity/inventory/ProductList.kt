/*
 * Stacks the donation's products in a plain column, one InventoryProductItem per product, with a 1
 * dp divider only between neighbouring rows.
 */
package app.charity.inventory

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.product.InventoryProductItem
import com.app.tgtg.model.remote.user.response.charity.Product
import theme.AppColors

/** Every product of the donation, one row each, with a divider between rows. */
@Composable
internal fun ProductList(modifier: Modifier = Modifier, products: List<Product>) {
    Column(modifier = modifier) {
        products.forEachIndexed { index, product ->
            InventoryProductItem(product = product)
            // The last row gets no divider: for three products, dividers follow indices 0 and 1
            // only, and an empty list draws nothing.
            if (index < products.size - 1) {
                HorizontalDivider(modifier = Modifier.padding(horizontal = 0.dp), thickness = 1.dp, color = AppColors.divider)
            }
        }
    }
}
