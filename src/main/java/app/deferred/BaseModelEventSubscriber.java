package app.deferred;

import bo.app.b6_2;
import bo.app.o6;
import bo.app.p6;
import bo.app.la_2;
import bo.app.ma_2;

import com.braze.events.IEventSubscriber;

// Forwards an event to the target, cast by kind.
public final class BaseModelEventSubscriber implements IEventSubscriber {
    public final b6_2 target;
    public final int kind;

    public BaseModelEventSubscriber(b6_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void trigger(Object event) {
        int kind = this.kind;
        b6_2 target = this.target;
        // Every kind forwards to b6_2.a on the same target, and the cast picks the overload. Kinds
        // beyond 2 expect o6. An event of the wrong type throws ClassCastException on trigger.
        switch (kind) {
            case 0:
                b6_2.a(target, (ma_2) event);
                return;
            case 1:
                b6_2.a(target, (la_2) event);
                return;
            case 2:
                b6_2.a(target, (p6) event);
                return;
            default:
                b6_2.a(target, (o6) event);
                return;
        }
    }
}
