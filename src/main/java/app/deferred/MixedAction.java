package app.deferred;

import bo.app.h3_2;
import bo.app.p7_2;
import bo.app.ra_2;
import bo.app.ta_2;
import bo.app.va_2;
import bo.app.wa_2;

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
        // Argument order differs per kind. Kinds 0 and 1 pass target, timestamp, payload. Kind 2
        // passes payload, target, timestamp. Kind 3 and the default pass target, payload,
        // timestamp.
        return switch (this.kind) {
            case 0 -> {
                va_2 triggerEvent = (va_2)this.target;
                long l = this.timestamp;
                va_2 triggerEvent2 = (va_2)this.payload;
                yield h3_2.a(triggerEvent, l, triggerEvent2);
            }
            case 1 -> {
                va_2 triggerEvent = (va_2)this.target;
                long l = this.timestamp;
                p7_2 triggerModel = (p7_2)this.payload;
                yield ra_2.a(triggerEvent, l, triggerModel);
            }
            case 2 -> {
                ta_2 serverConfig = (ta_2)this.payload;
                va_2 elem = (va_2)this.target;
                long result = this.timestamp;
                yield ra_2.a(serverConfig, elem, result);
            }
            case 3 -> {
                va_2 triggerEvent = (va_2)this.target;
                wa_2 triggerPayload = (wa_2)this.payload;
                long l = this.timestamp;
                yield va_2.a(triggerEvent, triggerPayload, l);
            }
            default -> {
                // For kinds 4 and above, target must be a Braze instance and payload a String.
                Braze braze = (Braze)this.target;
                String string = (String)this.payload;
                long l = this.timestamp;
                yield Braze.b(braze, string, l);
            }
        };
    }

    /**
     * The caller must supply target and payload types that match the casts of the chosen kind, or
     * invoke throws.
     */
    public MixedAction(int kind, long timestamp, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    /**
     * Always kind 2, so payload is the config and target the event expected by that branch.
     */
    public MixedAction(ta_2 payload, va_2 target, long timestamp) {
        this.kind = 2;
        this.payload = payload;
        this.target = target;
        this.timestamp = timestamp;
    }

    public MixedAction(va_2 target, long timestamp, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
