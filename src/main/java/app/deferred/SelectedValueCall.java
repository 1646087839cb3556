package app.deferred;

import bo.app.b1_2;

import kotlin.jvm.functions.Function0;

/**
 * Runs a b1_2 call on value when invoked. Selector 0 calls b, 1 calls c, and any other value calls
 * a.
 */
public final class SelectedValueCall implements Function0 {

    public final b1_2 value;
    public final int selector;

    public SelectedValueCall(b1_2 value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return b1_2.b(value);
            case 1:
                return b1_2.c(value);
            default:
                return b1_2.a(value);
        }
    }
}
