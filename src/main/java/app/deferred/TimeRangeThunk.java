/*
 * Defers one of two static calls on a pair of longs, passed in the order they were stored. Kind 0
 * picks the first call, and every other kind picks the second.
 */
package app.deferred;

import bo.app.pd_2;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

// Deferred call on two longs, chosen by kind.
public final class TimeRangeThunk implements Function0 {
    public final int kind;
    public final long first;
    public final long second;

    public TimeRangeThunk(int kind, long first, long second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        long second = this.second;
        long first = this.first;
        switch (kind) {
            case 0:
                return pd_2.a(first, second);
            // Kind 1, any higher kind and any negative kind all reach Braze.n1 with the same two
            // longs.
            default:
                return Braze.n1(first, second);
        }
    }
}
