/*
 * Runs a captured action and sets a MutableState to true, with kind choosing the order of the two
 * steps.
 */
package app.charity;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmAction implements Function0 {
    public final int kind;

    public final Function0 action;

    public final MutableState state;

    public ConfirmAction(Function0 action, MutableState state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function0 action = this.action;
        MutableState state = this.state;
        switch (kind) {
            // Kind 0 runs the action first, so if the action throws, the state is never set. Any
            // other kind sets the state first, so it is already true when the action runs or
            // fails.
            case 0:
                action.invoke();
                state.setValue(Boolean.TRUE);
                break;
            default:
                state.setValue(Boolean.TRUE);
                action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
