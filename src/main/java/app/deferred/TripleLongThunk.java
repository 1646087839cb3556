/*
 * Defers one of two static calls on three longs, which are passed in constructor order. Kind 0
 * calls c1_2.a, and every other kind calls pd_2.a.
 */
package app.deferred;

import bo.app.c1_2;
import bo.app.pd_2;

import kotlin.jvm.functions.Function0;

// Deferred call on three longs, chosen by kind.
public final class TripleLongThunk implements Function0 {
    public final int kind;
    public final long first;
    public final long second;
    public final long third;

    public TripleLongThunk(long first, long second, long third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        long second = this.second;
        long third = this.third;
        long first = this.first;
        switch (kind) {
            case 0:
                return c1_2.a(first, second, third);
            // Any kind other than 0, negatives included, reaches pd_2.a with the same three
            // values.
            default:
                return pd_2.a(first, second, third);
        }
    }
}
