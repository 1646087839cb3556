package app.deferred;

import bo.app.l1;
import bo.app.b6_2;
import bo.app.c1_2;
import bo.app.m1_2;
import bo.app.m3_2;
import bo.app.z0;
import bo.app.qd_2;
import bo.app.de;
import bo.app.f1;

import kotlin.jvm.functions.Function0;

/**
 * Runs a call that takes one long. Selectors 0 to 8 map to fixed methods and any other value runs
 * f1.a. The long passes through unchanged, with no range check here.
 */
public final class SelectedLongOpCall implements Function0 {

    public final long number;
    public final int selector;

    public SelectedLongOpCall(long number, int selector) {
        this.selector = selector;
        this.number = number;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return l1.b(number);
            case 1:
                return b6_2.a(number);
            case 2:
                return c1_2.a(number);
            case 3:
                return m1_2.a(number);
            case 4:
                return m3_2.c(number);
            case 5:
                return z0.b(number);
            case 6:
                return qd_2.a(number);
            case 7:
                return de.a(number);
            case 8:
                return f1.c(number);
            default:
                return f1.a(number);
        }
    }
}
