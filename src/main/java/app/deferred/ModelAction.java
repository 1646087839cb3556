package app.deferred;

import bo.app.h1_2;
import bo.app.mb_2;
import bo.app.p7_2;
import bo.app.qb_2;

import kotlin.jvm.functions.Function0;

/** Deferred call on a model; {@code kind} selects which one. */
public final class ModelAction implements Function0 {
    public final int kind;
    public final p7_2 model;

    public ModelAction(p7_2 model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 have distinct calls. Any other value, including 2 and above, reaches the
        // default.
        return switch (this.kind) {
            case 0 -> h1_2.b(this.model);
            case 1 -> mb_2.a(this.model);
            default -> qb_2.a(this.model);
        };
    }
}
