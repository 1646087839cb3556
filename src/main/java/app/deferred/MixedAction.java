/*
 * Captures two objects and a long, then on invoke casts the objects to the types the kind needs
 * and forwards them to one of five static methods. The casts happen only at invoke time, so no
 * constructor catches a wrong pairing of kind and values; it surfaces later as a
 * ClassCastException.
 */
package app.deferred;

import bo.app.s3;
import bo.app.a8;
import bo.app.cb;
import bo.app.eb;
import bo.app.gb;
import bo.app.hb;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

/** Deferred call on a target, a timestamp and a payload; {@code kind} selects which one. */
public final class MixedAction implements Function0 {
    public final int kind;
    public final Object target;
    public final long timestamp;
    public final Object payload;

    @Override
    public final Object invoke() {
        // The argument order differs by kind: kind 2 passes payload first, then target, then
        // timestamp, and kind 3 passes payload before timestamp. The fields are therefore not
        // always sent in declaration order.
        return switch (this.kind) {
            case 0 -> {
                gb triggerEvent = (gb)this.target;
                long l = this.timestamp;
                gb triggerEvent2 = (gb)this.payload;
                yield s3.a(triggerEvent, l, triggerEvent2);
            }
            case 1 -> {
                gb triggerEvent = (gb)this.target;
                long l = this.timestamp;
                a8 triggerModel = (a8)this.payload;
                yield cb.a(triggerEvent, l, triggerModel);
            }
            case 2 -> {
                eb serverConfig = (eb)this.payload;
                gb elem = (gb)this.target;
                long result = this.timestamp;
                yield cb.a(serverConfig, elem, result);
            }
            case 3 -> {
                gb triggerEvent = (gb)this.target;
                hb triggerPayload = (hb)this.payload;
                long l = this.timestamp;
                yield gb.a(triggerEvent, triggerPayload, l);
            }
            // Any kind above 3 or below 0 expects target to be a Braze instance and payload a
            // String.
            default -> {
                Braze braze = (Braze)this.target;
                String string = (String)this.payload;
                long l = this.timestamp;
                yield Braze.b(braze, string, l);
            }
        };
    }

    public MixedAction(int kind, long timestamp, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    /**
     * Always sets kind 2, so for this path the eb and gb types are checked when the code compiles.
     */
    public MixedAction(eb payload, gb target, long timestamp) {
        this.kind = 2;
        this.payload = payload;
        this.target = target;
        this.timestamp = timestamp;
    }

    public MixedAction(gb target, long timestamp, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
