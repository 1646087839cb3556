package app.deferred;

import bo.app.l1;
import bo.app.y4;
import bo.app.z5;
import bo.app.bd;
import bo.app.d7;
import bo.app.v5_2;

import kotlin.jvm.functions.Function0;

/**
 * Runs a call on payload when invoked. Selectors 0 to 4 use l1 b through f, 5 to 8 use y4,
 * z5 and bd, and any other value uses v5_2.b.
 */
public final class SelectedPayloadOpCall implements Function0 {

    public final d7 payload;
    public final int selector;

    public SelectedPayloadOpCall(d7 payload, int selector) {
        this.selector = selector;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return l1.b(payload);
            case 1:
                return l1.c(payload);
            case 2:
                return l1.d(payload);
            case 3:
                return l1.e(payload);
            case 4:
                return l1.f(payload);
            case 5:
                return y4.a(payload);
            case 6:
                return z5.b(payload);
            case 7:
                return bd.b(payload);
            case 8:
                return bd.c(payload);
            default:
                return v5_2.b(payload);
        }
    }
}
