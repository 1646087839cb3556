package orderlist

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.Navigator
import com.app.tgtg.model.remote.order.Order

/**
 * The orders of one month in the order history. Tapping one opens it; [onAction] reloads the history (run when
 * the user comes back from an order whose state may have changed).
 */
class ActionHolder(
    private val screen: OrderListView,
    private val orders: List<Order>,
    val onAction: () -> Unit,
) : RecyclerView.Adapter<OrderItemViewHolder>() {

    override fun getItemCount(): Int = orders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemViewHolder =
        OrderItemViewHolder(OrderActionHandler(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: OrderItemViewHolder, position: Int) {
        val order = orders[position]
        holder.orderItem.bind(order)
        holder.orderItem.setOnClickListener {
            (screen as? Activity)?.let { activity ->
                Navigator.openOrder(activity, order.orderId, order.invitationId, order.orderType, null, false)
            }
        }
    }
}
