package app.deferred;

import bo.app.ha_2;
import bo.app.m7_2;
import bo.app.vd_2;

import kotlin.jvm.functions.Function0;

/** Deferred call on a timestamp and a model; {@code kind} selects which one. */
public final class TimestampModelAction implements Function0 {
    public final int kind;
    public final long timestamp;
    public final m7_2 model;

    /**
     * The parameter is ha_2 but the field is m7_2, so ha_2 must stay assignable to m7_2.
     */
    public TimestampModelAction(long timestamp, ha_2 model, int kind) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects one variant and any other kind the other. The timestamp precedes the
        // model.
        return switch (this.kind) {
            case 0 -> vd_2.a(this.timestamp, this.model);
            default -> vd_2.b(this.timestamp, this.model);
        };
    }
}
