/*
 * Adapts a Function2 call to one of two dialog composables chosen by index. Each gets the three
 * callbacks in the same order and the stored flags with bit 0 set through X.V_2.O0.
 */
package app.order.ui2;

import androidx.compose.runtime.Composer;

import app.ui.order.OrderComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchContentPair implements Function2 {
    public final int index;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final int flags;

    /**
     * The fourth argument becomes flags and the fifth becomes index.
     */
    public SwitchContentPair(Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.index = i2;
        this.onFirst = function0;
        this.onSecond = function02;
        this.onThird = function03;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        int changedFlags = X.V_2.O0(flags | 1);
        // 0 selects cancelDialog, and any other value, including negatives, selects confirmDialog.
        switch (index) {
            case 0:
                OrderComposablesKt.cancelDialog(onFirst, onSecond, onThird, composer, changedFlags);
                break;
            default:
                OrderComposablesKt.confirmDialog(onFirst, onSecond, onThird, composer, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
