/*
 * Defers one of four static calls that each take a Set, picking the call from the kind given to
 * the constructor. The field holds the set reference it was given, and each invoke passes that
 * same reference, so the call sees any change made to the set after construction.
 */
package app.deferred;

import bo.app.bd;
import bo.app.v5_2;

import com.braze.BrazeActivityLifecycleCallbackListener;

import java.util.Set;

import kotlin.jvm.functions.Function0;

// Deferred call on a set, chosen by kind.
public final class CallbackSetThunk implements Function0 {
    public final int kind;
    public final Set values;

    public CallbackSetThunk(int kind, Set values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Set values = this.values;
        switch (kind) {
            case 0:
                return bd.b(values);
            case 1:
                return v5_2.b(values);
            case 2:
                return BrazeActivityLifecycleCallbackListener.e(values);
            // Kind 3, any higher kind and any negative kind all reach k.
            default:
                return BrazeActivityLifecycleCallbackListener.k(values);
        }
    }
}
