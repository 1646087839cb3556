package app.deferred;

import bo.app.b1_2;
import bo.app.n4_2;
import bo.app.o5_2;
import bo.app.qc_2;
import bo.app.s6_2;
import bo.app.v5_2;

import kotlin.jvm.functions.Function0;

/**
 * Runs a call on payload when invoked. Selectors 0 to 4 use b1_2 b through f, 5 to 8 use n4_2,
 * o5_2 and qc_2, and any other value uses v5_2.b.
 */
public final class SelectedPayloadOpCall implements Function0 {

    public final s6_2 payload;
    public final int selector;

    public SelectedPayloadOpCall(s6_2 payload, int selector) {
        this.selector = selector;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return b1_2.b(payload);
            case 1:
                return b1_2.c(payload);
            case 2:
                return b1_2.d(payload);
            case 3:
                return b1_2.e(payload);
            case 4:
                return b1_2.f(payload);
            case 5:
                return n4_2.a(payload);
            case 6:
                return o5_2.b(payload);
            case 7:
                return qc_2.b(payload);
            case 8:
                return qc_2.c(payload);
            default:
                return v5_2.b(payload);
        }
    }
}
