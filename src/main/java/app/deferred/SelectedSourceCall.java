package app.deferred;

import bo.app.b_2;

import kotlin.jvm.functions.Function0;

/**
 * Runs a b_2 call on source when invoked. Selector 0 calls a, and every other value calls b.
 */
public final class SelectedSourceCall implements Function0 {

    public final b_2 source;
    public final int selector;

    public SelectedSourceCall(b_2 source, int selector) {
        this.selector = selector;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return b_2.a(source);
            default:
                return b_2.b(source);
        }
    }
}
