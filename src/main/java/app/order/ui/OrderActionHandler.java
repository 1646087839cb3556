/*
 * Adapts a Function2 of (Order, Boolean) into a Function1 of Boolean by binding the stored order
 * as its first argument, for example when a checked state changes.
 */
package app.order.ui;

import com.app.tgtg.model.remote.order.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderActionHandler implements Function1 {
    public final int kind;
    public final Function2 action;
    public final Order order;

    public OrderActionHandler(Function2 action, Order order, int kind) {
        this.kind = kind;
        this.action = action;
        this.order = order;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-Boolean argument throws ClassCastException here.
        Boolean checked = (Boolean) value;
        // Rejects null with NullPointerException before the action is called.
        checked.getClass();
        Function2 action = this.action;
        Order order = this.order;
        // Both branches forward the same arguments, so kind does not change the result.
        switch (this.kind) {
            case 0:
                action.invoke(order, checked);
                return Unit.INSTANCE;
            default:
                action.invoke(order, checked);
                return Unit.INSTANCE;
        }
    }
}
