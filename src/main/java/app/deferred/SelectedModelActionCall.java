package app.deferred;

import bo.app.x8;

import kotlin.jvm.functions.Function0;

/**
 * Runs an x8 call on model when invoked. Selector 0 calls b, and every other value calls a.
 */
public final class SelectedModelActionCall implements Function0 {

    public final x8 model;
    public final int selector;

    public SelectedModelActionCall(x8 model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return x8.b(model);
            default:
                return x8.a(model);
        }
    }
}
