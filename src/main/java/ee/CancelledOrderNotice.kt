/*
 * Draws the notice a cancelled or refunded order shows, inside a rounded card. It has a status
 * line with the date the order was cancelled or refunded, the payment method's name when the order
 * has one, and a close button. The date comes from the order's timestamp string, and the close
 * button only calls onClose.
 */
package ee

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import theme.AppColors
import theme.AppTypography
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The app's order composables, in their lowered form. */
object CancelledOrderNotice {
    /**
     * The box a cancelled or refunded order shows: its state, when it happened and how the money
     * goes back; the button runs [onClose].
     */
    @JvmStatic
    fun O(order: Order, onClose: () -> Unit, composer: Composer, changed: Int) = callComposable(composer, changed) {
        Column(
            Modifier.fillMaxWidth().background(AppColors.noticeBackground, RoundedCornerShape(12.dp)).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Only CANCELLED gets the cancelled text; every other state, not just REFUNDED, gets
            // the refunded text.
            val stateRes = if (order.state == OrderState.CANCELLED) R.string.text_order_status_cancelled else R.string.text_order_status_refunded
            val at = order.cancelledOrRefundedAtUtc?.let {
                // Formats in the device locale (medium date, short time) but keeps the offset the
                // string carries, so a timestamp ending in Z shows UTC time. An unparsable string
                // gives null instead of throwing, so the status line simply has no date.
                runCatching { OffsetDateTime.parse(it).format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)) }.getOrNull()
            }
            // A missing date is passed as an empty format argument, and trim removes any
            // whitespace that leaves at either end of the text.
            Text(stringResource(stateRes, at.orEmpty()).trim(), style = AppTypography.bodyEmphasized, color = AppColors.TextPrimary)
            // The payment line is left out entirely when there is no display name.
            order.paymentMethodDisplayName?.let { Text(it, style = AppTypography.caption, color = AppColors.TextSecondary) }
            TextButton(onClick = onClose) { Text(stringResource(R.string.info_dialog_close)) }
        }
    }
}
