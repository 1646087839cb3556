/*
 * A no-argument callback that opens the order held in orderChanges from the given activity.
 * Whatever the kind, invoke reads the order id and passes it to Navigator.openOrderWithoutIds with
 * OrderType.CHARITY, null for two other arguments and the fixed value 36, then returns
 * Unit.INSTANCE.
 */
package app.actions;

import android.app.Activity;

import app.di.Navigator;

import com.app.tgtg.model.remote.order.OrderChanges;
import com.app.tgtg.model.remote.order.OrderType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderAction implements Function0 {
    public final int kind;
    public final Activity activity;
    public final OrderChanges orderChanges;

    /**
     * orderChanges must be non-null, because invoke reads its order directly.
     */
    public OrderAction(Activity activity, OrderChanges orderChanges, int i) {
        this.kind = i;
        this.activity = activity;
        this.orderChanges = orderChanges;
    }

    public final Object invoke() {
        // All three branches make the same call, including the default taken for any kind other
        // than 0 or 1.
        switch (this.kind) {
            case 0:
                String orderId_reIZeYA = this.orderChanges.getOrder().getOrderId();
                OrderType orderType = OrderType.CHARITY;
                Navigator.openOrderWithoutIds(this.activity, orderId_reIZeYA, null, orderType, null, 36);
                break;
            case 1:
                String orderId_reIZeYA2 = this.orderChanges.getOrder().getOrderId();
                OrderType orderType2 = OrderType.CHARITY;
                Navigator.openOrderWithoutIds(this.activity, orderId_reIZeYA2, null, orderType2, null, 36);
                break;
            default:
                String orderId_reIZeYA3 = this.orderChanges.getOrder().getOrderId();
                OrderType orderType3 = OrderType.CHARITY;
                Navigator.openOrderWithoutIds(this.activity, orderId_reIZeYA3, null, orderType3, null, 36);
                break;
        }
        return Unit.INSTANCE;
    }
}
