package app.ui.helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import com.app.tgtg.model.remote.payment.PaymentMethods
import theme.AppColors
import theme.AppTypography

/** Lowered helpers of the popup and payment-method composables. */
object UiHelpers {
    /** An IntOffset in its packed form: x in the high 32 bits, y in the low 32 bits. */
    @JvmStatic
    fun intOffset(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

    /** The name a payment method is shown with: its display name, else its masked card number, else its type. */
    @JvmStatic
    fun PaymentMethodsLabel(paymentMethods: PaymentMethods, composer: Composer): String? =
        paymentMethods.displayName
            ?: paymentMethods.cardIdentifier?.let { "•••• ${it.takeLast(4)}" }
            ?: paymentMethods.paymentType?.name

    /** The card brands a payment method accepts, side by side (its type when it names none). */
    @JvmStatic
    fun PaymentMethodsRow(paymentMethods: PaymentMethods, composer: Composer, changed: Int) {
        val names = paymentMethods.brands?.takeIf { it.isNotEmpty() } ?: listOfNotNull(paymentMethods.paymentType?.name)
        callComposable(composer, changed) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                for (name in names) {
                    Text(text = name, color = AppColors.textSecondary, style = AppTypography.bodySmall)
                }
            }
        }
    }
}
