/*
 * Holds a MutableState and a mode and changes that state when called: mode 0 hides the tooltip
 * through SeltaRiaItemView, mode 1 sets the state true, and any other mode flips it. invoke runs
 * execute in every branch and returns Unit.
 */
package app.flashsale.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {

    public final int mode;
    public final MutableState state;

    public ToggleAction(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    public final void execute() {
        int condition = this.mode;
        MutableState state = this.state;

        switch (condition) {
            case 0: {
                SeltaRiaItemView.hideTooltip(state);
            } break;
            case 1: {
                state.setValue(true);
            } break;
            default: {
                // The state must hold a non-null Boolean here, or the cast or the unboxing throws.
                boolean condition1 = ((Boolean) state.getValue());
                state.setValue(!condition1);
            } break;
        }
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: execute(); return Unit.INSTANCE;
            case 1: execute(); return Unit.INSTANCE;
            default: execute(); return Unit.INSTANCE;
        }
    }
}
