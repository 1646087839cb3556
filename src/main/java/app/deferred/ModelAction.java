/*
 * Captures one model and a kind; invoke passes the model to one of three static methods and
 * returns its result.
 */
package app.deferred;

import bo.app.r1;
import bo.app.xb;
import bo.app.a8;
import bo.app.bc;

import kotlin.jvm.functions.Function0;

/** Deferred call on a model; {@code kind} selects which one. */
public final class ModelAction implements Function0 {
    public final int kind;
    public final a8 model;

    public ModelAction(a8 model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 are explicit; every other value goes to bc.a.
        return switch (this.kind) {
            case 0 -> r1.b(this.model);
            case 1 -> xb.a(this.model);
            default -> bc.a(this.model);
        };
    }
}
