package app.core

import android.app.Activity
import app.di.Navigator
import com.app.tgtg.model.remote.order.Order

/** Tap on an order row of a month's list (every variant): opens that order's screen. */
class FaqClickListener(val activity: Activity, val order: Order, val variant: Int) : () -> Unit {
    override fun invoke() {
        Navigator.openOrderWithoutIds(activity, order.orderId, null, order.orderType)
    }
}
