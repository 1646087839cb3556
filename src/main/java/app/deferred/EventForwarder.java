package app.deferred;

import bo.app.e9_2;
import bo.app.nc_2;
import bo.app.pc_2;
import bo.app.w4_2;
import bo.app.x4_2;

import com.braze.events.IEventSubscriber;

/** Forwards an event to its owner; {@code kind} selects the event type. */
public final class EventForwarder implements IEventSubscriber {
    /**
     * The kind must match the event type this subscriber is registered for, since the event is
     * cast by kind.
     */
    public final int kind;
    public final w4_2 owner;

    public EventForwarder(w4_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void trigger(Object event) {
        // Kinds 0 to 2 return after forwarding. Any other kind falls through to the final call. A
        // mismatched event type throws ClassCastException on delivery.
        switch (this.kind) {
            case 0: {
                w4_2.a(this.owner, (nc_2)event);
                return;
            }
            case 1: {
                w4_2.a(this.owner, (pc_2)event);
                return;
            }
            case 2: {
                w4_2.a(this.owner, (e9_2)event);
                return;
            }
        }
        // Reached for every kind outside 0 to 2; the event is treated as x4_2.
        w4_2.a(this.owner, (x4_2)event);
    }
}
