/*
 * Draws a product's logo as a 50 dp image loaded asynchronously with Coil and fitted into its box,
 * with one drawable resource used while loading, on error and as placeholder. Variant 0 adds a
 * saturation color filter driven by the product's changelog status; any other variant draws the
 * logo unfiltered.
 */
package app.charity.inventory

import androidx.compose.ui.layout.ContentScale
import Ma.a_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.user.response.charity.Product
import com.app.tgtg.model.remote.user.response.charity.ProductStatus

internal class ProductIconContent(
    private val product: Product,
    private val variant: Int,
) {
    @Composable
    fun ColumnScope.Content() {
        val painterModifier = Modifier.size(50.dp)
        val painterContentScale = ContentScale.Fit
        val painterLogo = product.logo

        val painterModel = painterLogo
        val painterLoading = painterResource(2131230935)
        val painterError = painterResource(2131230935)
        val painterPlaceholder = painterResource(2131230935)

        when (variant) {
            0 -> {
                // Removed products are drawn in grayscale
                val taken = product.changelog?.status == ProductStatus.REMOVED
                // Saturation 0 removes all colour and 1 keeps the original colours, so a REMOVED
                // entry renders grey and any other status, or a null changelog, renders normally.
                val alpha = if (taken) 0.0f else 1.0f
                val matrix = ColorMatrix().apply { setToSaturation(alpha) }
                val colorFilter = ColorFilter.colorMatrix(matrix)
                coil.compose.AsyncImage(painterModel, "ProductIcon", painterModifier, painterPlaceholder, painterError, painterLoading, contentScale = painterContentScale, colorFilter = colorFilter)
            }
            else -> coil.compose.AsyncImage(painterModel, "ProductIcon", painterModifier, painterPlaceholder, painterError, painterLoading, contentScale = painterContentScale)
        }
    }
}
