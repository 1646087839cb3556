package app.deferred;

import bo.app.jb_2;
import bo.app.kb_2;
import bo.app.la_2;

import com.braze.events.IEventSubscriber;

/** Forwards an event to its owner; {@code kind} selects the event type. */
public final class TypedEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final jb_2 owner;

    public TypedEventSubscriber(jb_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void trigger(Object event) {
        // Only kind 0 treats the event as la_2. Every other kind casts it to kb_2, so a mismatched
        // kind throws ClassCastException on the first event.
        switch (this.kind) {
            case 0: {
                jb_2.a(this.owner, (la_2)event);
                return;
            }
        }
        jb_2.a(this.owner, (kb_2)event);
    }
}
