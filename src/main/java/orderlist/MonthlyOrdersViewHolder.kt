/*
 * Renders one month's group of orders as a row: the month and year, a bag-count line, and a nested
 * vertical list whose adapter gets the same click callback and refresh function this holder was
 * built with.
 */
package orderlist

import app.databinding.MonthlyOrdersBinding

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.util.DateFormatter

import com.app.tgtg.R
import com.app.tgtg.model.remote.order.MonthlyOrders

import recycler.BaseViewHolder
import recycler.FavoriteItemWrapper

class MonthlyOrdersViewHolder(
    private val binding: MonthlyOrdersBinding,
    private val itemClickedCallback: OrderListView,
    private val refreshOrders: () -> Unit
) : BaseViewHolder(binding, itemClickedCallback) {

    override fun bind(wrapper: FavoriteItemWrapper?) {
        // A null wrapper or item leaves the views untouched, but a non-null item of another type
        // makes this cast throw.
        val item = wrapper?.item as MonthlyOrders? ?: return
        binding.run {
            // Both month and year are force-unwrapped, so an item missing either throws here.
            monthYearTV.text = DateFormatter.formatMonthYear(item.month!!, item.year!!)
            monthlyMagicbagTV.text = String.format(
                monthlyMagicbagTV.context.getString(R.string.magic_bag_order),
                item.magicBagCount.toString()
            )
            with(rvOrder) {
                setHasFixedSize(true)
                // A new nested adapter is built on every bind, so a recycled row only ever shows
                // the orders of its latest item.
                adapter = ActionHolder(
                    itemClickedCallback,
                    item.orderList,
                    refreshOrders
                )
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }
        }
    }

}
