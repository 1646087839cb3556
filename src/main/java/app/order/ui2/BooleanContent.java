/*
 * Adapts a Function2 call to OrderComposablesKt.loadingIndicator, passing the stored enabled value
 * and the stored flags with bit 0 set through X.V_2.O0.
 */
package app.order.ui2;

import androidx.compose.runtime.Composer;

import app.ui.order.OrderComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanContent implements Function2 {
    public final boolean enabled;
    public final int flags;

    public BooleanContent(boolean z, int i) {
        this.enabled = z;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // The incoming int is unboxed but ignored, so only the stored flags decide what is passed
        // on.
        int changed = X.V_2.O0(flags | 1);
        OrderComposablesKt.loadingIndicator(enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
