package app.deferred;

import bo.app.f1;

import kotlin.jvm.functions.Function0;

/** Deferred call on a timestamp and a session; {@code kind} selects which one. */
public final class TimestampSessionAction implements Function0 {
    public final int kind;
    public final long timestamp;
    public final f1 session;

    public TimestampSessionAction(long timestamp, f1 session, int kind) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects one variant and any other kind the other. The timestamp is always passed
        // before the session.
        return switch (this.kind) {
            case 0 -> f1.b(this.timestamp, this.session);
            default -> f1.a(this.timestamp, this.session);
        };
    }
}
