/*
 * Waits for a view to get a measurable size. Before each draw it measures the host, and once a
 * size is available it unregisters itself and resumes the stored wait with that size. The resumed
 * flag makes that resume happen at most once.
 */
package app.layout;

import formatting.StringFormatter;

import android.view.ViewTreeObserver;

import awaiting.CancellableWait;
import awaiting.CancellableWaitImpl;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CancellableWait continuation;
    public final ViewSizeResolver host;
    public final ViewTreeObserver observer;
    public boolean resumed;

    public PreDrawListener(ViewSizeResolver viewSizeResolver, ViewTreeObserver viewTreeObserver, CancellableWaitImpl cancellableWait) {
        this.host = viewSizeResolver;
        this.observer = viewTreeObserver;
        this.continuation = cancellableWait;
    }

    public final boolean onPreDraw() {
        ViewSize size = StringFormatter.measure(this.host);
        // A null size leaves the listener registered, so the next pre-draw tries again.
        if (size != null) {
            ViewSizeResolver viewSizeResolver = this.host;
            ViewTreeObserver viewTreeObserver = this.observer;
            // A dead observer cannot have listeners removed, so the view's current
            // ViewTreeObserver is used instead.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
            } else {
                viewSizeResolver.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            if (!this.resumed) {
                this.resumed = true;
                this.continuation.resumeWith(size);
            }
        }
        // Always returns true, so the pending draw goes ahead whether or not a size was found.
        return true;
    }
}
