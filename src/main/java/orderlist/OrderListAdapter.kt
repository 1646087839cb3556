/*
 * Adapter for the order list, whose entries are wrappers holding one month's orders each.
 * updateOrder finds an order by id inside those months, changes its state or rating in place and
 * notifies the enclosing month row. onCreateViewHolder maps the base class's content view type to
 * a monthly holder and type 0 to a progress row.
 */
package orderlist

import app.databinding.MonthlyOrdersBinding
import app.databinding.ProgressBindingBase

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.tgtg.model.remote.OrderId
import com.app.tgtg.model.remote.order.MonthlyOrders
import com.app.tgtg.model.remote.order.OrderState

import recycler.BaseListAdapter
import recycler.FavoriteItemWrapper
import recycler.ProgressViewHolder

class OrderListAdapter(
    private val itemChangedCallback: OrderListView,
    private val orders: ArrayList<FavoriteItemWrapper>?,
    refreshOrders: OrderListAction
) : BaseListAdapter(itemChangedCallback, orders) {
    private val refreshOrders: () -> Unit = refreshOrders

    /**
     * Scans every order of every month, and each match is changed and its month notified, so an id
     * found in two months refreshes both. A hasRated value marks the order rated with that number
     * as its overall rating. Either null argument leaves its field alone.
     */
    fun updateOrder(orderId: OrderId, hasRated: Int? = null, state: OrderState? = null) {
                if (orders != null && orders.size != 0) {
                    for (i in 0 until orders!!.size) {
                        if (orders[i].item != null) {
                            // Non-null items are cast to MonthlyOrders and the list size is
                            // force-unwrapped, so a month with a null orderList throws here.
                            for (j in 0 until (orders[i].item as MonthlyOrders?)?.orderList?.size!!) {
                                val order = (orders[i].item as MonthlyOrders?)?.orderList?.get(j)
                                if (order != null && order.orderId == orderId.value) {
                                    //something to update
                                    if (state != null) {
                                        order.state = state
                                    }
                                    if (hasRated != null) {
                                        order.rated = true
                                        order.overallRating = hasRated
                                    }
                                    // The month row rebinds and builds a fresh nested adapter from
                                    // the changed order objects.
                                    notifyItemChanged(i)
                                }
                            }
                        }
                    }
                }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            contentViewType ->
                MonthlyOrdersViewHolder(
                    MonthlyOrdersBinding.inflate(LayoutInflater.from(parent.context)),
                    itemChangedCallback,
                    refreshOrders
                )
            // Any view type other than contentViewType and 0 throws.
            0 ->
                ProgressViewHolder(ProgressBindingBase.inflate(LayoutInflater.from(parent.context)))
            else -> throw IllegalStateException("view not set")
        }
    }
}
