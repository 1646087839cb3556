/*
 * Draws one bordered, full-width card for a payment method, with its label and, when present, a
 * second line with the card identifier. A tap anywhere on the card calls onSelect with the method,
 * and which method is chosen is kept by the caller.
 */
package app.payment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.payment.PaymentMethods
import theme.AppColors

/** One payment method of the picker sheet: its name and stored card; a tap chooses it. */
@Composable
fun PaymentMethodItem(method: PaymentMethods, onSelect: (PaymentMethods) -> Unit) {
    // Role.Button lets accessibility services announce the card as a button even though it is a
    // Surface.
    Surface(
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, AppColors.border),
        color = AppColors.surface,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(role = Role.Button) { onSelect(method) },
    ) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
            // The label falls back from the display name to the payment type, then to the
            // provider, and is empty text when all three are null.
            Text(
                text = method.displayName ?: method.paymentType?.toString() ?: method.paymentProvider?.toString().orEmpty(),
                color = AppColors.text,
            )
            // A blank identifier, for example only spaces, is treated like a missing one, so no
            // empty second line is drawn.
            method.cardIdentifier?.takeIf { it.isNotBlank() }?.let {
                Text(text = it, color = AppColors.textSecondary)
            }
        }
    }
}
