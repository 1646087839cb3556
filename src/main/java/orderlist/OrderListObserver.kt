/*
 * Observer callbacks for the order list screen, chosen by kind. Kind 0 receives a loaded list of
 * wrappers, kind 1 a loading flag and any other kind an error, and each casts its input, so it
 * must observe data of that type. The error views it shows carry an OrderListAction of kind 1 or
 * 2, and both of these open the discover tab.
 */
package orderlist

import app.databinding.PriceTagBinding

import android.view.View

import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity
import com.app.tgtg.model.local.GenericErrors

import recycler.FavoriteItemWrapper

import app.userstate.AppPreferences

class OrderListObserver(
    private val activity: OrderListActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val list = o as List<FavoriteItemWrapper>
                // The refresh indicator is ended on every delivery, even for an empty list.
                activity.finishRefresh()
                // An empty list leaves the adapter unchanged, and the no-orders error appears only
                // when the adapter holds no rows at all. This way an empty later page keeps
                // earlier orders on screen.
                if (list.isNotEmpty()) {
                    activity.adapter.updateItems(list)
                    activity.binding.run {
                        activity.binding.ordersRecycler.visibility = View.VISIBLE
                        activity.binding.errorView.visibility = View.GONE
                        activity.binding.ordersRecycler.visibility = View.VISIBLE
                        (activity.binding.header as PriceTagBinding).bagCountText.text = AppPreferences.getStats().magicBagCount.toString()
                    }
                }
                if (activity.adapter.itemCount == 0) {
                    activity.showErrors(GenericErrors.NoOrders(OrderListAction(activity, 2)))
                }
            }
            1 -> {
                val b2 = o as Boolean
               // The full loading view is shown only while pageCursor is null, which is the first
               // page. A false flag, or loading of a later page, hides loading instead.
               if (b2 && activity.getViewModel().pageCursor == null) {
                    activity.binding.run {
                        loadingView.visibility = View.VISIBLE
                    }
                } else {
                    activity.hideLoading()
                }
            }
            else -> {
                val errors = o as GenericErrors
                // A NoOrders error is replaced by a fresh one whose action has kind 1; any other
                // error is shown as received.
                if (errors is GenericErrors.NoOrders) {
                    activity.showErrors(GenericErrors.NoOrders(OrderListAction(activity, 1)))
                } else {
                    activity.showErrors(errors)
                }
            }
        }
    }
}
