package app.deferred;

import bo.app.p9;
import bo.app.nc_2;
import bo.app.ad;
import bo.app.h5;
import bo.app.i5;

import com.braze.events.IEventSubscriber;

/** Forwards an event to its owner; {@code kind} selects the event type. */
public final class EventForwarder implements IEventSubscriber {
    /**
     * The kind must match the event type this subscriber is registered for, since the event is
     * cast by kind.
     */
    public final int kind;
    public final h5 owner;

    public EventForwarder(h5 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void trigger(Object event) {
        // Kinds 0 to 2 return after forwarding. Any other kind falls through to the final call. A
        // mismatched event type throws ClassCastException on delivery.
        switch (this.kind) {
            case 0: {
                h5.a(this.owner, (nc_2)event);
                return;
            }
            case 1: {
                h5.a(this.owner, (ad)event);
                return;
            }
            case 2: {
                h5.a(this.owner, (p9)event);
                return;
            }
        }
        // Reached for every kind outside 0 to 2; the event is treated as i5.
        h5.a(this.owner, (i5)event);
    }
}
