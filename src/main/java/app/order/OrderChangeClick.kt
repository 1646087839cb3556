package app.order

import android.app.Activity
import app.di.Navigator
import com.app.tgtg.model.remote.order.OrderChanges

/** A tapped row of the changed orders ([list]: which of the three lists it is in): opens that order. */
class OrderChangeClick(val activity: Activity, val changes: OrderChanges, val list: Int) : () -> Unit {
    override fun invoke() {
        val order = changes.order
        Navigator.openOrder(activity, order.orderId, null, order.orderType, null, false)
    }
}
