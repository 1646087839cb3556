/*
 * Captures a long and an m3_2 model. On invoke it passes both, in that order, to m3_2.a when
 * selector is 0 or to m3_2.b for any other value, and returns the result.
 */
package app.deferred;

import bo.app.m3_2;

import kotlin.jvm.functions.Function0;

public final class SelectedLongModelCall implements Function0 {

    public final m3_2 model;
    public final long number;
    public final int selector;

    public SelectedLongModelCall(long number, m3_2 model, int selector) {
        this.selector = selector;
        this.number = number;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return m3_2.a(number, model);
            default:
                return m3_2.b(number, model);
        }
    }
}
