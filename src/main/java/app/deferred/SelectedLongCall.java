package app.deferred;

import bo.app.v5;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of four v5 calls on target and value when invoked. Selector 0, 1 or 2 picks d, b or
 * c, and any other value picks a.
 */
public final class SelectedLongCall implements Function0 {

    public final v5 target;
    public final long value;
    public final int selector;

    public SelectedLongCall(v5 target, long value, int selector) {
        this.selector = selector;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return v5.d(target, value);
            case 1:
                return v5.b(target, value);
            case 2:
                return v5.c(target, value);
            default:
                return v5.a(target, value);
        }
    }
}
