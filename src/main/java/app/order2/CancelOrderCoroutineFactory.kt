package app.order2

import app.orders.ui.runCancelOrder
import com.app.tgtg.model.remote.order.Order
import kotlinx.coroutines.CoroutineScope

/** The cancel of the parcel order screen (its own view model): cancels [order] and reloads it. */
fun CancelOrderCoroutine(
    viewModel: app.orders.ui.OrderViewModel,
    order: Order,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
): suspend (CoroutineScope) -> Unit = { viewModel.runCancelOrder(order) }
