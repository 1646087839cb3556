package app.orders.ui

import android.content.Intent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.helpcenter.HelpAnswerRequest
import app.helpcenter.HelpCategory
import app.ui.components.callComposable
import com.app.tgtg.R
import com.app.tgtg.activities.helpdesk.HelpCenterActivity
import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState

/** Request code of the help center opened from the order; it answers 1002 when the order was dealt with there. */
const val ORDER_HELP_REQUEST = 1000

/**
 * The parcel order's details (kind 0 of [OrderDetailLambda]): the rating card while the order can
 * still be rated, the summary with a help row, the box of cancelled/refunded orders and the buttons;
 * the cancel button is hidden while [showSnack] (offline) is up; [padding] (the Scaffold's) keeps
 * them below the bar.
 */
@Composable
fun OrderDetailLambda(
    padding: PaddingValues,
    scrollState: ScrollState,
    orderEntity: Order,
    context: ManufacturerOrderActivity,
    onStartForResult: (Intent, Int) -> Unit,
    uiState: State<OrderState?>,
    onDetailDismiss: () -> Unit,
    cancelOrder: () -> Unit,
    showConfirmationAlert: () -> Unit,
    showSnack: MutableState<Boolean>,
) {
    val showRating = remember(orderEntity.orderId, uiState.value) {
        mutableStateOf(!orderEntity.isRated && uiState.value != OrderState.CANCELLED)
    }
    val helpRow: (Any?, Any?, Any?) -> Any? = remember(context, onStartForResult) {
        { order, composer, changed ->
            callComposable(composer as Composer, (changed as Number).toInt()) {
                TextButton(onClick = {
                    val request = HelpAnswerRequest(
                        R.string.help_order_more_options_heading,
                        HelpCategory.ORDER,
                        arrayListOf(context.helpDeskConstant.orderSection()),
                        order as Order,
                    )
                    onStartForResult(Intent(context, HelpCenterActivity::class.java).putExtra("helpcenter", request), ORDER_HELP_REQUEST)
                }) { Text(stringResource(R.string.order_view_help)) }
            }
        }
    }
    OrderDetailLambda(
        scrollState, orderEntity, context, helpRow, showRating,
        cancelOrder, onDetailDismiss, showConfirmationAlert, showSnack,
    ).invoke(padding, currentComposer, 0)
}
