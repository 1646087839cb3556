/*
 * Lays out one donated product as a row: an icon drawn by ProductIconContent on the left and, in
 * the remaining width, its name above a quantity caption built by quantityText.
 */
package app.ui.product

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.charity.inventory.ProductIconContent
import com.app.tgtg.model.remote.user.response.charity.Product
import theme.AppColors
import theme.AppTypography

/** One product of a donation: its logo, its name and how much of it there is. */
@Composable
fun InventoryProductItem(modifier: Modifier = Modifier, product: Product) {
    Row(modifier = modifier.fillMaxWidth().padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column {
            // ProductIconContent is built on each composition and its Content runs in that
            // object's scope; the 1 is passed through as is.
            with(ProductIconContent(product, 1)) { Content() }
        }
        Spacer(Modifier.width(16.dp))
        // weight(1f) gives the text column all width left after the icon and the 16 dp gap, so
        // long names wrap instead of widening the row.
        Column(Modifier.weight(1f)) {
            Text(text = product.name, style = AppTypography.bodyStrong, color = AppColors.textPrimary)
            // A blank measurement counts as none, e.g. quantity 3 with "kg" gives "3 kg" but with
            // " " gives "3".
            Text(text = quantityText(product), style = AppTypography.caption, color = AppColors.textSecondary)
        }
    }
}

/** "3 kg", or the bare count when the product has no unit. */
fun quantityText(product: Product): String =
    product.measurement?.takeIf { it.isNotBlank() }?.let { "${product.quantity} $it" } ?: product.quantity.toString()
