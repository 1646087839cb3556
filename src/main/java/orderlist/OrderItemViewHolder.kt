/*
 * Wraps one order row view together with its own coroutine scope on the default dispatcher and the
 * job currently tied to that row, if any.
 */
package orderlist

import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class OrderItemViewHolder(
    val orderItem: OrderActionHandler
) : RecyclerView.ViewHolder(orderItem) {
    val scope = CoroutineScope(Dispatchers.Default)
    var timeJob: Job? = null
}
