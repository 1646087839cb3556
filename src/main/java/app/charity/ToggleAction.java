/*
 * Reports a result through a callback and, for kind 0, also resets a MutableState.
 */
package app.charity;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final int kind;

    public final Function1 onResult;

    public final MutableState state;

    public ToggleAction(int kind, MutableState state, Function1 onResult) {
        this.kind = kind;
        this.onResult = onResult;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function1 onResult = this.onResult;
        MutableState state = this.state;
        switch (kind) {
            // Kind 0 reports TRUE before setting the state to FALSE. Any other kind reads the
            // state, which must hold a String or null or the cast throws ClassCastException, and
            // leaves the state unchanged.
            case 0:
                onResult.invoke(Boolean.TRUE);
                state.setValue(Boolean.FALSE);
                break;
            default:
                onResult.invoke((String) state.getValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
