package app.deferred;

import bo.app.fd_2;
import bo.app.k5_2;
import bo.app.ta_2;
import bo.app.va_2;

import kotlin.jvm.functions.Function0;

/**
 * Runs a call on target with two longs when invoked. Selector 0 goes to k5_2, and any other value
 * goes to ta_2.
 */
public final class SelectedPayloadCall implements Function0 {

    public final va_2 target;
    public final long first;
    public final long second;
    public final Object payload;
    public final int selector;

    public SelectedPayloadCall(va_2 target, long first, long second, Object payload, int selector) {
        this.selector = selector;
        this.target = target;
        this.first = first;
        this.second = second;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                // The cast happens at invoke, so a payload of the wrong type throws
                // ClassCastException then, not at construction.
                fd_2 sessionPayload = (fd_2) this.payload;
                long second = this.second;
                return k5_2.a(target, first, second, sessionPayload);
            }
            default: {
                ta_2 locationEvents = (ta_2) this.payload;
                long second = this.second;
                return ta_2.a(target, first, second, locationEvents);
            }
        }
    }
}
