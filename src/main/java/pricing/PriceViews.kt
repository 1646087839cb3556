package pricing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import app.util.AppUtils
import com.app.tgtg.model.remote.payment.Price
import theme.AppColors
import theme.AppTypography

/** Price rows of the checkout and item screens, as the lowered callers call them. */
object PriceViews {
    /** One price row: [label] and the price, in bold when [emphasised]; tapping it runs [onClick]. */
    @JvmStatic
    fun priceSection(price: Price, emphasised: Boolean, label: String, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer, changed) {
            val weight = if (emphasised) FontWeight.Bold else FontWeight.Normal
            Row(
                modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(text = label, style = AppTypography.body, fontWeight = weight, color = AppColors.textPrimary)
                Text(text = AppUtils.formatPrice(price, 1), style = AppTypography.body, fontWeight = weight, color = AppColors.textPrimary)
            }
        }
}
