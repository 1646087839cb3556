package app.deferred;

import bo.app.sa;
import bo.app.x7;
import bo.app.ge;

import kotlin.jvm.functions.Function0;

/** Deferred call on a timestamp and a model; {@code kind} selects which one. */
public final class TimestampModelAction implements Function0 {
    public final int kind;
    public final long timestamp;
    public final x7 model;

    /**
     * The parameter is sa but the field is x7, so sa must stay assignable to x7.
     */
    public TimestampModelAction(long timestamp, sa model, int kind) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects one variant and any other kind the other. The timestamp precedes the
        // model.
        return switch (this.kind) {
            case 0 -> ge.a(this.timestamp, this.model);
            default -> ge.b(this.timestamp, this.model);
        };
    }
}
