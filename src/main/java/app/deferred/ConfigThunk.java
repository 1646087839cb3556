package app.deferred;

import bo.app.bc_2;
import bo.app.gc_2;

import kotlin.jvm.functions.Function0;

// Deferred call on a target, chosen by kind.
public final class ConfigThunk implements Function0 {
    public final int kind;
    public final bc_2 target;

    public ConfigThunk(bc_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        bc_2 target = this.target;
        // Only kind 0 calls bc_2.a. Every other value, negatives included, passes the same target
        // to gc_2.b.
        switch (kind) {
            case 0:
                return bc_2.a(target);
            default:
                return gc_2.b(target);
        }
    }
}
