/*
 * Routes events to sixteen overloads of p5_2.a, all called on one bound target. The kind fixed at
 * construction picks the cast applied to each incoming event. The cast is what selects the
 * overload. One instance therefore handles a single event type, and a separate instance is needed
 * for each type subscribed.
 */
package app.deferred;

import bo.app.n6;
import bo.app.nc;
import bo.app.j8_2;
import bo.app.jc_2;
import bo.app.ld_2;
import bo.app.m2_2;
import bo.app.mc_2;
import bo.app.nc_2;
import bo.app.nd_2;
import bo.app.o4_2;
import bo.app.o6_2;
import bo.app.a5;
import bo.app.p5_2;
import bo.app.dd;
import bo.app.xd_2;
import bo.app.k9;
import bo.app.ke;

import com.braze.events.IEventSubscriber;

// Forwards an event to the target, cast by kind.
public final class ModelEventRouter implements IEventSubscriber {
    /**
     * Passed unchanged to every overload. Any number of routers may share it, since nothing here
     * copies or wraps it.
     */
    public final p5_2 target;
    public final int kind;

    public ModelEventRouter(p5_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void trigger(Object event) {
        int kind = this.kind;
        p5_2 target = this.target;
        // An event whose type doesn't match the kind throws ClassCastException at the cast, before
        // p5_2.a runs. For example, kind 3 with an ld_2 event fails.
        switch (kind) {
            case 0:
                p5_2.a(target, (ld_2) event);
                return;
            case 1:
                p5_2.a(target, (m2_2) event);
                return;
            case 2:
                p5_2.a(target, (jc_2) event);
                return;
            case 3:
                p5_2.a(target, (dd) event);
                return;
            case 4:
                p5_2.a(target, (j8_2) event);
                return;
            case 5:
                p5_2.a(target, (ke) event);
                return;
            case 6:
                p5_2.a(target, (nd_2) event);
                return;
            case 7:
                p5_2.a(target, (n6) event);
                return;
            case 8:
                p5_2.a(target, (a5) event);
                return;
            case 9:
                p5_2.a(target, (nc) event);
                return;
            case 10:
                p5_2.a(target, (xd_2) event);
                return;
            case 11:
                p5_2.a(target, (mc_2) event);
                return;
            case 12:
                p5_2.a(target, (o4_2) event);
                return;
            case 13:
                p5_2.a(target, (k9) event);
                return;
            case 14:
                p5_2.a(target, (o6_2) event);
                return;
            // Kind 15, any higher kind and any negative kind all expect nc_2.
            default:
                p5_2.a(target, (nc_2) event);
                return;
        }
    }
}
