/*
 * Renders one saved payment method row. The label column takes the free width, and the trailing
 * delete button hands its click straight to the caller.
 */
package payments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import com.app.tgtg.model.remote.payment.SavedPaymentMethod
import theme.AppColors
import theme.AppTypography

/** One saved payment method: its name and kind, with a button that asks to remove it. */
@Composable
fun PaymentMethodRow(paymentMethod: SavedPaymentMethod, onDeleteClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the text column take all the width the icon button leaves, so long names
        // do not push the button off the row.
        Column(modifier = Modifier.weight(1f).padding(start = 4.dp)) {
            // Falls back to the payment type's name when displayName is null; with both null, the
            // line is empty text.
            Text(text = paymentMethod.displayName ?: paymentMethod.paymentType?.name.orEmpty())
            // The type line shows whenever paymentType is set, whether or not the line above fell
            // back to it.
            paymentMethod.paymentType?.let {
                Text(text = it.name, color = AppColors.secondaryText, style = AppTypography.caption)
            }
        }
        IconButton(onClick = onDeleteClick) {
            // The content description gives screen readers a label for this icon-only button.
            Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.payment_method_remove))
        }
    }
}
