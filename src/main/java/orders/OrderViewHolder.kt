package orders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.model.remote.order.OrderType

/** A row of an order list; a tap opens the invitation ([onInvitationClick]) or else the order ([onOrderClick]). */
class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var onInvitationClick: ((invitationId: String, orderType: OrderType) -> Unit)? = null
    var onOrderClick: ((orderId: String, orderType: OrderType) -> Unit)? = null
}
