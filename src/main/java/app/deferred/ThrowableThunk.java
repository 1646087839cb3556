package app.deferred;

import bo.app.l1;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

// Deferred call on a throwable, chosen by kind.
public final class ThrowableThunk implements Function0 {
    public final int kind;
    public final Throwable throwable;

    public ThrowableThunk(Throwable throwable, int kind) {
        this.kind = kind;
        this.throwable = throwable;
    }

    @Override
    public final Object invoke() {
        Throwable throwable = this.throwable;
        // Only kind 0 goes to l1.b. Every other value, negatives included, sends the same
        // throwable to Braze.d1.
        switch (this.kind) {
            case 0:
                return l1.b(throwable);
            default:
                return Braze.d1(throwable);
        }
    }
}
