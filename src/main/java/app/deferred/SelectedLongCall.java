package app.deferred;

import bo.app.k5_2;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of four k5_2 calls on target and value when invoked. Selector 0, 1 or 2 picks d, b or
 * c, and any other value picks a.
 */
public final class SelectedLongCall implements Function0 {

    public final k5_2 target;
    public final long value;
    public final int selector;

    public SelectedLongCall(k5_2 target, long value, int selector) {
        this.selector = selector;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return k5_2.d(target, value);
            case 1:
                return k5_2.b(target, value);
            case 2:
                return k5_2.c(target, value);
            default:
                return k5_2.a(target, value);
        }
    }
}
