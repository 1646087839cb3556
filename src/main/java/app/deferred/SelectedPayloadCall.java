/*
 * Holds a target, two longs and an untyped payload whose required type depends on selector. The
 * cast happens only inside invoke, so a payload of the wrong type is accepted at construction and
 * fails later with ClassCastException.
 */
package app.deferred;

import bo.app.qd;
import bo.app.v5;
import bo.app.eb;
import bo.app.gb;

import kotlin.jvm.functions.Function0;

/**
 * Runs a call on target with two longs when invoked. Selector 0 goes to v5, and any other value
 * goes to eb.
 */
public final class SelectedPayloadCall implements Function0 {

    public final gb target;
    public final long first;
    public final long second;
    public final Object payload;
    public final int selector;

    public SelectedPayloadCall(gb target, long first, long second, Object payload, int selector) {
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
                // Selector 0 needs a qd payload; a null payload passes the cast and reaches v5.a.
                qd sessionPayload = (qd) this.payload;
                long second = this.second;
                return v5.a(target, first, second, sessionPayload);
            }
            default: {
                // Any other selector needs an eb payload instead.
                eb locationEvents = (eb) this.payload;
                long second = this.second;
                return eb.a(target, first, second, locationEvents);
            }
        }
    }
}
