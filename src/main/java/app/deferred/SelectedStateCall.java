package app.deferred;

import bo.app.m8_2;
import bo.app.s7_2;
import bo.app.sd_2;

import kotlin.jvm.functions.Function0;

/**
 * Runs a call on state when invoked. Selectors 0 and 1 go to m8_2 c and d, 2 and 3 go to sd_2 b
 * and c, and other values go to sd_2.e.
 */
public final class SelectedStateCall implements Function0 {

    public final s7_2 state;
    public final int selector;

    public SelectedStateCall(s7_2 state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return m8_2.c(state);
            case 1:
                return m8_2.d(state);
            case 2:
                return sd_2.b(state);
            case 3:
                return sd_2.c(state);
            default:
                return sd_2.e(state);
        }
    }
}
