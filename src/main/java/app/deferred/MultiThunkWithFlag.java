/*
 * Defers a call on two values and a boolean flag, chosen by kind. The first value is typed
 * Serializable and the second Object, and each branch casts them to the types its call needs. A
 * second constructor fixes kind 1 for the two-string call.
 */
package app.deferred;

import bo.app.wc;
import bo.app.z0;
import bo.app.h5;

import com.braze.Braze;

import java.io.Serializable;
import java.util.Set;

import kotlin.jvm.functions.Function0;

// Deferred call chosen by kind, with two values and a flag.
public final class MultiThunkWithFlag implements Function0 {
    public final int kind;
    public final Serializable first;
    public final Object second;
    public final boolean flag;

    /**
     * Nothing checks that the values match the kind's casts, so a mismatch only shows as
     * ClassCastException on invoke.
     */
    public MultiThunkWithFlag(Serializable first, Object second, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean flag = this.flag;
        Object second = this.second;
        Serializable first = this.first;
        switch (kind) {
            case 0:
                // Throwable implements Serializable, which lets kind 0 store an exception in the
                // first field.
                return z0.b((Throwable) first, (wc) second, flag);
            case 1:
                // h5.a takes the flag first, then the two strings in field order.
                return h5.a(flag, (String) first, (String) second);
            case 2:
                return Braze.s0((String) first, (Braze) second, flag);
            default:
                // Kind 3, any higher kind and any negative kind cast second to Set.
                return Braze.q2((String) first, (Set) second, flag);
        }
    }

    /**
     * Fixes kind 1, so both values are Strings and invoke always reaches h5.a.
     */
    public MultiThunkWithFlag(String first, String second, boolean flag) {
        this.kind = 1;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }
}
