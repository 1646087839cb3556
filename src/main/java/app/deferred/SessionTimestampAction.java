package app.deferred;

import bo.app.k5_2;
import bo.app.ra_2;
import bo.app.ta_2;
import bo.app.va_2;
import bo.app.xc_2;

import kotlin.jvm.functions.Function0;

/** Deferred call on a session and a timestamp; {@code kind} selects which one. */
public final class SessionTimestampAction implements Function0 {
    public final int kind;
    public final long timestamp;
    public final va_2 session;

    /**
     * Always kind 2, the only branch that passes the timestamp before the session.
     */
    public SessionTimestampAction(long timestamp, va_2 session) {
        this.kind = 2;
        this.timestamp = timestamp;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1, 3 and the default pass the session first. Any value above 3 or below 0 runs
        // the default.
        return switch (this.kind) {
            case 0 -> k5_2.a(this.session, this.timestamp);
            case 1 -> ra_2.a(this.session, this.timestamp);
            case 2 -> ta_2.b(this.timestamp, this.session);
            case 3 -> va_2.a(this.session, this.timestamp);
            default -> xc_2.b(this.session, this.timestamp);
        };
    }

    public SessionTimestampAction(va_2 session, long timestamp, int kind) {
        this.kind = kind;
        this.session = session;
        this.timestamp = timestamp;
    }
}
