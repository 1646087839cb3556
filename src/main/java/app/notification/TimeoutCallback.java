/*
 * Runs when a pending request's task completes: it drops the request's key from the owner's
 * entries map and cancels the timeout that was scheduled for it.
 */
package app.notification;

import java.util.concurrent.ScheduledFuture;

import tasks.ResultCallback;
import com.google.android.gms.tasks.Task;

public final class TimeoutCallback implements ResultCallback {
    public final PendingRequests owner;
    public final ScheduledFuture timeoutFuture;
    public final String key;

    public TimeoutCallback(PendingRequests pendingRequests, String key, ScheduledFuture timeoutFuture) {
        this.owner = pendingRequests;
        this.key = key;
        this.timeoutFuture = timeoutFuture;
    }

    @Override
    public final void onResult(Task task) {
        // Locks on the same entries map the owner uses, so the removal can't interleave with other
        // access to it.
        synchronized (this.owner.entries) {
            this.owner.entries.remove(this.key);
        }
        // Passing false lets a timeout task that has already started run to its end, without
        // interrupting it.
        this.timeoutFuture.cancel(false);
    }
}
