/*
 * Captures an m3_2 model. On invoke it hands the model to m3_2.a, c or d for selectors 0, 1 and 2,
 * or to m3_2.b for any other value, and returns that result.
 */
package app.deferred;

import bo.app.m3_2;

import kotlin.jvm.functions.Function0;

public final class SelectedModelOpCall implements Function0 {

    public final m3_2 model;
    public final int selector;

    public SelectedModelOpCall(m3_2 model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return m3_2.a(model);
            case 1:
                return m3_2.c(model);
            case 2:
                return m3_2.d(model);
            default:
                return m3_2.b(model);
        }
    }
}
