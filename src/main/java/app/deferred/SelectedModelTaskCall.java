/*
 * Captures an o9_2 model. On invoke it passes the model to o9_2.a for selector 0, o9_2.b for 1 and
 * sa_2.b for every other value, and returns the callee's result.
 */
package app.deferred;

import bo.app.o9_2;
import bo.app.sa_2;

import kotlin.jvm.functions.Function0;

public final class SelectedModelTaskCall implements Function0 {

    public final o9_2 model;
    public final int selector;

    public SelectedModelTaskCall(o9_2 model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return o9_2.a(model);
            case 1:
                return o9_2.b(model);
            default:
                return sa_2.b(model);
        }
    }
}
