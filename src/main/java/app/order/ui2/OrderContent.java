/*
 * Adapts a Function2 call to one of two order composables chosen by index. Each gets the order,
 * the click callback and the stored flags with bit 0 set through X.V_2.O0.
 */
package app.order.ui2;

import androidx.compose.runtime.Composer;

import app.ui.order.OrderComposablesKt;

import com.app.tgtg.model.remote.order.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderContent implements Function2 {
    public final int index;
    public final Order order;
    public final Function0 onClick;
    public final int flags;

    /**
     * The third argument becomes flags and the fourth becomes index, not the reverse.
     */
    public OrderContent(Order order, Function0 function0, int i, int i2) {
        this.index = i2;
        this.order = order;
        this.onClick = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        int opcode = this.index;
        Function0 function0 = this.onClick;
        Order order = this.order;
        int changedFlags = X.V_2.O0(flags | 1);
        // Index 0 renders orderCard, while 1 and every other value render orderStatusSection with
        // identical arguments.
        switch (opcode) {
            case 0:
                OrderComposablesKt.orderCard(order, function0, composer, changedFlags);
                break;
            case 1:
                OrderComposablesKt.orderStatusSection(order, function0, composer, changedFlags);
                break;
            default:
                OrderComposablesKt.orderStatusSection(order, function0, composer, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
