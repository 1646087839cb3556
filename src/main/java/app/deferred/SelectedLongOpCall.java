package app.deferred;

import bo.app.b1_2;
import bo.app.b6_2;
import bo.app.c1_2;
import bo.app.m1_2;
import bo.app.m3_2;
import bo.app.p0_2;
import bo.app.qd_2;
import bo.app.sd_2;
import bo.app.v0_2;

import kotlin.jvm.functions.Function0;

/**
 * Runs a call that takes one long. Selectors 0 to 8 map to fixed methods and any other value runs
 * v0_2.a. The long passes through unchanged, with no range check here.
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
                return b1_2.b(number);
            case 1:
                return b6_2.a(number);
            case 2:
                return c1_2.a(number);
            case 3:
                return m1_2.a(number);
            case 4:
                return m3_2.c(number);
            case 5:
                return p0_2.b(number);
            case 6:
                return qd_2.a(number);
            case 7:
                return sd_2.a(number);
            case 8:
                return v0_2.c(number);
            default:
                return v0_2.a(number);
        }
    }
}
