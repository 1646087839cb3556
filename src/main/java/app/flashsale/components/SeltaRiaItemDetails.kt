/*
 * Lays out four detail lines of a flash sale in one full-width, padded column. Each line's text
 * comes from an app formatting helper, using the composition's context.
 */
package app.flashsale.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.util.AppUtils
import app.util.DateFormatter
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import extensions.formatPriceTimes

/** The flash sale's name, pickup window, items left and price. */
@Composable
fun SeltaRiaItemDetails(item: SeltaRiaItem) {
    // The name, pickup and status helpers read their resources from this context.
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(text = AppUtils.getItemName(context, item))
        // The pickup window, formatted against the item's current state.
        Text(text = DateFormatter.formatPickup(context, item.pickupInterval, item.itemState, true, false))
        Text(text = AppUtils.getStatusText(context, item))
        // The item price for a count of one.
        Text(text = item.information.itemPrice.formatPriceTimes(1))
    }
}
