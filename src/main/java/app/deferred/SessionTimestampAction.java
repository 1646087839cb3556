/*
 * Captures a session and a timestamp and passes them to one of five static methods chosen by kind,
 * returning that method's result.
 */
package app.deferred;

import bo.app.v5;
import bo.app.cb;
import bo.app.eb;
import bo.app.gb;
import bo.app.id;

import kotlin.jvm.functions.Function0;

/** Deferred call on a session and a timestamp; {@code kind} selects which one. */
public final class SessionTimestampAction implements Function0 {
    public final int kind;
    public final long timestamp;
    public final gb session;

    /**
     * This two-argument constructor always sets kind 2, the eb.b path.
     */
    public SessionTimestampAction(long timestamp, gb session) {
        this.kind = 2;
        this.timestamp = timestamp;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> v5.a(this.session, this.timestamp);
            case 1 -> cb.a(this.session, this.timestamp);
            // Only this case passes the timestamp before the session, matching the parameter order
            // of eb.b.
            case 2 -> eb.b(this.timestamp, this.session);
            case 3 -> gb.a(this.session, this.timestamp);
            default -> id.b(this.session, this.timestamp);
        };
    }

    public SessionTimestampAction(gb session, long timestamp, int kind) {
        this.kind = kind;
        this.session = session;
        this.timestamp = timestamp;
    }
}
