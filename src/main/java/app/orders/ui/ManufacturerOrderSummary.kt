/*
 * Builds the parcel order's summary card in Compose. Summary stacks the item and store lines, each
 * shown only when present, then a status line. stateText picks that line's string from the order
 * state, and the formatted purchase time is filled into it. Label and value rows drawn by Line
 * follow, and the order goes last to the optional footer slot. render wraps Summary through
 * callComposable for callers that pass a Composer and changed flags themselves.
 */
package app.orders.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.util.AppUtils
import app.util.DateFormatter
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import theme.AppColors
import theme.AppTypography

/** The parcel order's summary card: item, store, state, quantity, price and payment, then [footer]. */
object ManufacturerOrderSummary {

    /**
     * When footer is null the card ends after the payment row. Otherwise the footer is called with
     * the order, the current composer and 0 as its changed flags.
     */
    @Composable
    fun Summary(order: Order, footer: ((Any?, Any?, Any?) -> Any?)?) {
        // The first padding is the outer margin and the background is drawn inside it. The second
        // padding then insets the content within the rounded card, so swapping their order would
        // paint the margin too.
        Column(
            Modifier.fillMaxWidth().padding(16.dp)
                .background(AppColors.CardBackground, RoundedCornerShape(12.dp)).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            order.itemName?.let { Text(it, style = AppTypography.cardTitle, color = AppColors.TextPrimary) }
            order.storeNameAndBranch?.let { Text(it, style = AppTypography.body, color = AppColors.TextSecondary) }
            // A state with no mapped string gives null, which skips the status line. The formatted
            // purchase date is passed as the string's format argument, and the result is trimmed.
            stateText(order.state)?.let { Text(stringResource(it, DateFormatter.formatDate(LocalContext.current, order.timeOfPurchase)).trim(), style = AppTypography.bodyEmphasized, color = AppColors.accentText) }
            Line(stringResource(R.string.checkout_quantity), order.quantity.toString())
            Line(stringResource(R.string.checkout_total), AppUtils.formatPrice(order.totalPrice, 1))
            order.paymentMethodDisplayName?.let { Line(stringResource(R.string.order_details_payment_method_title), it) }
            footer?.invoke(order, currentComposer, 0)
        }
    }

    /**
     * Puts the label at the left edge and the value at the right, with SpaceBetween across the
     * full width.
     */
    @Composable
    private fun Line(label: String, value: String) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, style = AppTypography.body, color = AppColors.TextSecondary)
            Text(value, style = AppTypography.body, color = AppColors.TextPrimary)
        }
    }

    /**
     * Several states share one string, e.g. CANCELLED, CANCELED and CANCELED_BY_STORE all give the
     * cancelled text. Any state not listed yields null.
     */
    private fun stateText(state: OrderState): Int? = when (state) {
        OrderState.ACTIVE, OrderState.SHIPPED -> R.string.text_order_status_purchase
        OrderState.REDEEMED, OrderState.COLLECTED, OrderState.DELIVERED -> R.string.text_order_status_redeemed
        OrderState.UNREDEEMED -> R.string.text_order_status_unredeemed
        OrderState.NOT_COLLECTED -> R.string.text_order_status_not_collected
        OrderState.REFUNDED, OrderState.AUTO_REFUNDED, OrderState.REFUNDED_OR_CANCELLED -> R.string.text_order_status_refunded
        OrderState.CANCELLED, OrderState.CANCELED, OrderState.CANCELED_BY_STORE -> R.string.text_order_status_cancelled
        else -> null
    }

    /** The lowered call: [footer] is a composable slot taking the order. */
    @JvmStatic
    fun render(order: Order, footer: ((Any?, Any?, Any?) -> Any?)?, composer: Composer, changed: Int) =
        app.ui.components.callComposable(composer, changed) { Summary(order, footer) }
}
