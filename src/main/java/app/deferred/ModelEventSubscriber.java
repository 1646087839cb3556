package app.deferred;

import bo.app.ab_2;
import bo.app.b1_2;
import bo.app.nb_2;
import bo.app.rb_2;

import com.braze.events.IEventSubscriber;

// Forwards an event to the target, cast by kind.
public final class ModelEventSubscriber implements IEventSubscriber {
    public final b1_2 target;
    public final int kind;

    public ModelEventSubscriber(b1_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void trigger(Object event) {
        int kind = this.kind;
        b1_2 target = this.target;
        // The cast picks the overload of b1_2.a. Kinds other than 0 and 1 expect rb_2, and an
        // event of the wrong type throws ClassCastException on trigger.
        switch (kind) {
            case 0:
                b1_2.a(target, (ab_2) event);
                return;
            case 1:
                b1_2.a(target, (nb_2) event);
                return;
            default:
                b1_2.a(target, (rb_2) event);
                return;
        }
    }
}
