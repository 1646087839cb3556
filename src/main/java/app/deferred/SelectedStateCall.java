package app.deferred;

import bo.app.x8;
import bo.app.d8;
import bo.app.de;

import kotlin.jvm.functions.Function0;

/**
 * Runs a call on state when invoked. Selectors 0 and 1 go to x8 c and d, 2 and 3 go to de b
 * and c, and other values go to de.e.
 */
public final class SelectedStateCall implements Function0 {

    public final d8 state;
    public final int selector;

    public SelectedStateCall(d8 state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return x8.c(state);
            case 1:
                return x8.d(state);
            case 2:
                return de.b(state);
            case 3:
                return de.c(state);
            default:
                return de.e(state);
        }
    }
}
