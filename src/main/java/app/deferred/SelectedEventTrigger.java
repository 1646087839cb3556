package app.deferred;

import bo.app.m3_2;
import bo.app.nc_2;
import bo.app.ad;

import com.braze.events.IEventSubscriber;

/**
 * Routes an event to an m3_2.a overload. Selector 0 casts it to nc_2 and any other value casts it
 * to ad, so a mismatched event throws ClassCastException.
 */
public final class SelectedEventTrigger implements IEventSubscriber {

    public final m3_2 model;
    public final int selector;

    public SelectedEventTrigger(m3_2 model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final void trigger(Object event) {
        switch (this.selector) {
            case 0:
                m3_2.a(model, (nc_2) event);
                return;
            default:
                m3_2.a(model, (ad) event);
        }
    }
}
