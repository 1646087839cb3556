package app.deferred;

import bo.app.l1;

import kotlin.jvm.functions.Function0;

/**
 * Runs a l1 call on value when invoked. Selector 0 calls b, 1 calls c, and any other value calls
 * a.
 */
public final class SelectedValueCall implements Function0 {

    public final l1 value;
    public final int selector;

    public SelectedValueCall(l1 value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return l1.b(value);
            case 1:
                return l1.c(value);
            default:
                return l1.a(value);
        }
    }
}
