/*
 * Renders a centred, padded column holding a secondary-coloured message and a text button below
 * it. Tapping the button calls the caller's openOrder callback, and the composable keeps no state
 * of its own.
 */
package app.order.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

/** The inventory's empty state: no products listed yet, with a way to open the order instead. */
@Composable
fun NoProducts(openOrder: () -> Unit) {
    // Filling the width lets CenterHorizontally place both children in the middle of the available
    // width, inset 24 dp on every side.
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // TextAlign.Center centres each wrapped line; the column's alignment only centres the text
        // block as a whole.
        Text(
            text = stringResource(R.string.charity_inventory_no_products),
            style = AppTypography.body,
            color = AppColors.textSecondary,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(8.dp))
        // openOrder is handed to the button as is, so each tap runs it directly with nothing added
        // around it.
        TextButton(onClick = openOrder) {
            Text(text = stringResource(R.string.charity_inventory_open_order), style = AppTypography.link, color = AppColors.brand)
        }
    }
}
