/*
 * Defers a call on a long and an Object target, chosen by kind. The target's real type depends on
 * the kind, and each branch casts it. The casts happen only on invoke, so a mismatched target
 * fails then, not at construction.
 */
package app.deferred;

import bo.app.b6_2;
import bo.app.ma;

import com.braze.Braze;
import com.braze.BrazeUser;

import java.util.Map;

import kotlin.jvm.functions.Function0;

// Deferred call on a long and a target, chosen by kind.
public final class TimedThunk implements Function0 {
    /**
     * A b6_2 for kind 0, a Map.Entry for kind 1, a Braze for kind 2, and a String otherwise.
     */
    public final Object target;
    public final int kind;
    public final long value;

    public TimedThunk(int kind, long value, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        long value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                return b6_2.a((b6_2) target, value);
            case 1:
                return ma.a((Map.Entry) target, value);
            case 2:
                return Braze.F0((Braze) target, value);
            default:
                // Kind 3, any higher kind and any negative kind cast target to String. BrazeUser.j
                // takes the long first.
                return BrazeUser.j(value, (String) target);
        }
    }
}
