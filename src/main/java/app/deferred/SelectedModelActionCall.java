package app.deferred;

import bo.app.m8_2;

import kotlin.jvm.functions.Function0;

/**
 * Runs an m8_2 call on model when invoked. Selector 0 calls b, and every other value calls a.
 */
public final class SelectedModelActionCall implements Function0 {

    public final m8_2 model;
    public final int selector;

    public SelectedModelActionCall(m8_2 model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return m8_2.b(model);
            default:
                return m8_2.a(model);
        }
    }
}
