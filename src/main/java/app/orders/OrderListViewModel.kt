package app.orders

import androidx.lifecycle.ViewModel
import com.app.tgtg.model.remote.order.OrderType
import kotlinx.coroutines.flow.MutableSharedFlow

/** A list of orders: the orders it asks to open go out through [navigator] to the screen showing it. */
class OrderListViewModel : ViewModel() {

    /** An order the list asks to open, with the invitation it came through if any. */
    data class OrderToOpen(val orderId: String, val invitationId: String?, val type: OrderType)

    val navigator = MutableSharedFlow<OrderToOpen>(extraBufferCapacity = 1)
}
