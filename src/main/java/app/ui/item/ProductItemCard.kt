/*
 * Draws one product row: its icon, then its name and quantity text. Whether the changelog status
 * is REMOVED decides both the name's colour and a strike-through.
 */
package app.ui.item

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
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.charity.inventory.ProductIconContent
import app.ui.product.quantityText
import com.app.tgtg.model.remote.user.response.charity.Product
import com.app.tgtg.model.remote.user.response.charity.ProductStatus
import theme.AppColors
import theme.AppTypography

/**
 * A product in the changelog of a donation. A removed product is drawn in grey with its name
 * struck through.
 */
@Composable
fun ProductItemCard(modifier: Modifier = Modifier, product: Product) {
    // A product with a null changelog compares unequal to REMOVED, so it is drawn as present.
    val removed = product.changelog?.status == ProductStatus.REMOVED
    val textColor = if (removed) AppColors.textSecondary else AppColors.textPrimary
    Row(modifier = modifier.fillMaxWidth().padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column {
            with(ProductIconContent(product, 0)) { Content() }
        }
        Spacer(Modifier.width(16.dp))
        // weight(1f) gives the text column all the width left after the icon and the spacer.
        Column(Modifier.weight(1f)) {
            Text(
                text = product.name,
                style = AppTypography.bodyStrong,
                color = textColor,
                textDecoration = if (removed) TextDecoration.LineThrough else null,
            )
            // The quantity text stays secondary even for a removed product; only the name changes.
            Text(text = quantityText(product), style = AppTypography.caption, color = AppColors.textSecondary)
        }
    }
}
