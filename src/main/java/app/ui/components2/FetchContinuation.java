/*
 * Continuation object that holds the state of a suspended SwipeFlingBehavior.performFling call,
 * namely the label, the result and a stored long. When resumed, it calls back into performFling.
 */
package app.ui.components2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public long storedValue;
    public Object result;
    public int label;
    public final SwipeFlingBehavior behavior;

    public FetchContinuation(SwipeFlingBehavior behavior, Continuation continuation) {
        super(continuation);
        this.behavior = behavior;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is saved here so that performFling can read it through this
        // continuation.
        this.result = result;
        int i = this.label;
        // The sign bit of label is set and its lower bits are kept, so label = 2 becomes
        // Integer.MIN_VALUE | 2. performFling then gets this marked continuation.
        this.label = i | Integer.MIN_VALUE;
        return this.behavior.performFling(0L, 0L, this);
    }
}
