package app.deferred;

import bo.app.lb;
import bo.app.l1;
import bo.app.yb;
import bo.app.cc;

import com.braze.events.IEventSubscriber;

// Forwards an event to the target, cast by kind.
public final class ModelEventSubscriber implements IEventSubscriber {
    public final l1 target;
    public final int kind;

    public ModelEventSubscriber(l1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void trigger(Object event) {
        int kind = this.kind;
        l1 target = this.target;
        // The cast picks the overload of l1.a. Kinds other than 0 and 1 expect cc, and an
        // event of the wrong type throws ClassCastException on trigger.
        switch (kind) {
            case 0:
                l1.a(target, (lb) event);
                return;
            case 1:
                l1.a(target, (yb) event);
                return;
            default:
                l1.a(target, (cc) event);
                return;
        }
    }
}
