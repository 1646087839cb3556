/*
 * Wraps opening an order as a no-argument function. On each call it passes the held activity and
 * the order's id to Navigator.openOrderWithoutIds with OrderType.CHARITY. The activity and order
 * are fixed at construction and never replaced.
 */
package app.core;

import android.app.Activity;

import com.app.tgtg.model.remote.order.Order;
import com.app.tgtg.model.remote.order.OrderType;

import app.di.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both arity values run the same openOrder call, and invoke always returns Unit.INSTANCE.
 */
public final class OpenOrderAction implements Function0 {
    public final int arity;
    public final Activity activity;
    public final Order order;

    public OpenOrderAction(Activity activity, Order order, int arity) {
        super();
        this.arity = arity;
        this.activity = activity;
        this.order = order;
    }

    public final void openOrder() {
        // order must be non-null. Its id is read on each invoke rather than at construction, so it
        // reflects the order's state at call time.
        String orderId = this.order.getOrderId();
        OrderType orderType = OrderType.CHARITY;
        // The two null slots and 36 are passed unchanged; only the activity and id vary between
        // calls.
        Navigator.openOrderWithoutIds(this.activity, orderId, null, orderType, null, 36);
    }

    @Override
    public final Object invoke() {
        switch (this.arity) {
            case 0:
                this.openOrder();
                break;
            default:
                this.openOrder();
                break;
        }
        return Unit.INSTANCE;
    }
}
