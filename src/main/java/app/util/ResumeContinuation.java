/*
 * On resumption, stores the incoming result, sets the sign bit of label, and re-enters
 * ImpressionTracker.debounceViewVisible with this object. The call passes null, null and 0 for the
 * other arguments.
 */
package app.util;

import android.view.View;

/**
 * Continuation state for {@link ImpressionTracker#debounceViewVisible}.
 */
public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final ImpressionTracker tracker;
	public Object result;
	public int label;
	public ImpressionTracker savedTracker;
	public View savedView;
	public DeliveryScreen savedScreen;
	public int savedInt;

	public ResumeContinuation(final ImpressionTracker impressionTracker, final kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.tracker = impressionTracker;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// OR-ing Integer.MIN_VALUE makes label negative and keeps its lower bits; for example,
		// label 1 becomes 0x80000001.
		this.label |= Integer.MIN_VALUE;
		return ImpressionTracker.debounceViewVisible(this.tracker, null, null, 0, this);
	}
}
