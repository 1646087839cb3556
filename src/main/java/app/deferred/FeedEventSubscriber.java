/*
 * Adapts event delivery to one of four static handlers, each needing two values bound ahead of
 * time. The constructor stores the kind and two untyped values. On trigger, the kind decides how
 * the two values and the incoming event are cast and in what order they are passed. A value or
 * event of the wrong type throws ClassCastException when the event arrives, not at construction.
 */
package app.deferred;

import android.content.Context;
import android.widget.ListView;

import bo.app.p5_2;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.FeedUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.ui.BrazeFeedFragment;
import com.braze.ui.BrazeXamarinFormsFeedFragment;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import java.util.concurrent.Semaphore;

// Forwards an event with two bound values, chosen by kind.
public final class FeedEventSubscriber implements IEventSubscriber {
    /**
     * Its real type depends on kind: a p5_2 for kind 0, a feed fragment for kinds 1 and 2, and an
     * in-app message manager otherwise.
     */
    public final Object first;
    /**
     * A Semaphore for kind 0, a ListView for kinds 1 and 2, and a Context otherwise.
     */
    public final Object second;
    public final int kind;

    public FeedEventSubscriber(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void trigger(Object event) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // Kind 0 treats the delivered event itself as a Throwable.
                p5_2.a((p5_2) first, (Semaphore) second, (Throwable) event);
                return;
            case 1:
                // Both fragment handlers take the list view and the event first and the fragment
                // last.
                BrazeFeedFragment.p((ListView) second, (FeedUpdatedEvent) event, (BrazeFeedFragment) first);
                return;
            case 2:
                BrazeXamarinFormsFeedFragment.d((ListView) second, (FeedUpdatedEvent) event, (BrazeXamarinFormsFeedFragment) first);
                return;
            default:
                BrazeInAppMessageManager.I((BrazeInAppMessageManager) first, (Context) second, (BrazeUserChangeEvent) event);
                return;
        }
    }
}
