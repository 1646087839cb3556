/*
 * Captures an l9 target and, on invoke, passes it to one m1_2 method: selector 0 gives b, 1 gives
 * e, 2 gives a, 3 gives c, and any other value gives d. The result is returned unchanged.
 */
package app.deferred;

import bo.app.l9;
import bo.app.m1_2;

import kotlin.jvm.functions.Function0;

public final class SelectedModelCall implements Function0 {

    public final l9 target;
    public final int selector;

    public SelectedModelCall(l9 target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return m1_2.b(target);
            case 1:
                return m1_2.e(target);
            case 2:
                return m1_2.a(target);
            case 3:
                return m1_2.c(target);
            default:
                return m1_2.d(target);
        }
    }
}
