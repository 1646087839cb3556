package app.deferred;

import bo.app.mc;
import bo.app.gc_2;

import kotlin.jvm.functions.Function0;

// Deferred call on a target, chosen by kind.
public final class ConfigThunk implements Function0 {
    public final int kind;
    public final mc target;

    public ConfigThunk(mc target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        mc target = this.target;
        // Only kind 0 calls mc.a. Every other value, negatives included, passes the same target
        // to gc_2.b.
        switch (kind) {
            case 0:
                return mc.a(target);
            default:
                return gc_2.b(target);
        }
    }
}
