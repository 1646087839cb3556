/*
 * Function0 that, when invoked, overwrites a shared MutableIntState with one of three fixed
 * integer values chosen by kind. Calling it again has no further effect.
 */
package app.order.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IconSetterAction implements Function0 {
    public final int kind;
    /**
     * Owned by the caller. This class only writes to it.
     */
    public final MutableIntState target;

    public IconSetterAction(int kind, MutableIntState target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and kind 1 each write their own value. Every other kind, including negatives,
        // writes the third value.
        switch (this.kind) {
            case 0: {
                MutableIntState state = (MutableIntState) target;
                state.setIntValue(2131231141);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableIntState state = (MutableIntState) target;
                state.setIntValue(2131231140);
                return Unit.INSTANCE;
            }
            // Values of kind other than 0 or 1 all land here.
            default: {
                MutableIntState state = (MutableIntState) target;
                state.setIntValue(2131231142);
                return Unit.INSTANCE;
            }
        }
    }
}
