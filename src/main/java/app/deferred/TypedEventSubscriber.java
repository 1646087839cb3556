package app.deferred;

import bo.app.ub;
import bo.app.vb;
import bo.app.la_2;

import com.braze.events.IEventSubscriber;

/** Forwards an event to its owner; {@code kind} selects the event type. */
public final class TypedEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final ub owner;

    public TypedEventSubscriber(ub owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void trigger(Object event) {
        // Only kind 0 treats the event as la_2. Every other kind casts it to vb, so a mismatched
        // kind throws ClassCastException on the first event.
        switch (this.kind) {
            case 0: {
                ub.a(this.owner, (la_2)event);
                return;
            }
        }
        ub.a(this.owner, (vb)event);
    }
}
