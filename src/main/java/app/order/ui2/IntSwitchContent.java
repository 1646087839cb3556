/*
 * Dispatches to one of four state-driven composables chosen by opcode. Each gets the shared
 * MutableState and the stored flags with bit 0 set through X.V_2.O0.
 */
package app.order.ui2;

import app.ui.order.OrderComposablesKt;
import app.work.DetailScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntSwitchContent implements Function2 {
    /**
     * 0 selects showEffect, 1 selects confirmationDialog and 2 selects showStateDialog. Any other
     * value, including negatives, selects DetailScreens.stateEffect.
     */
    public final int opcode;
    public final androidx.compose.runtime.MutableState state;
    public final int flags;

    /**
     * Arguments are stored as given, and state is not checked for null before it is passed on.
     */
    public IntSwitchContent(androidx.compose.runtime.MutableState mutableState, int changedFlags, int opcode) {
        this.opcode = opcode;
        this.state = mutableState;
        this.flags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Number) object2).intValue();
        // The incoming int is unboxed but discarded, so only the stored flags reach the callee.
        int opcode = this.opcode;
        androidx.compose.runtime.MutableState state = this.state;
        // Forces the changed bit so the callee recomposes
        int changedFlags = X.V_2.O0(this.flags | 1);
        switch (opcode) {
            case 0:
                OrderComposablesKt.showEffect(state, composer, changedFlags);
                break;
            case 1:
                OrderComposablesKt.confirmationDialog(state, composer, changedFlags);
                break;
            case 2:
                OrderComposablesKt.showStateDialog(state, composer, changedFlags);
                break;
            default:
                DetailScreens.stateEffect(state, composer, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
