package app.deferred;

import bo.app.b;

import kotlin.jvm.functions.Function0;

/**
 * Runs a b call on source when invoked. Selector 0 calls a, and every other value calls b.
 */
public final class SelectedSourceCall implements Function0 {

    public final b source;
    public final int selector;

    public SelectedSourceCall(b source, int selector) {
        this.selector = selector;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return b.a(source);
            default:
                return b.b(source);
        }
    }
}
