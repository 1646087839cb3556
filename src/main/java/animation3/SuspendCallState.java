/*
 * Continuation record for a suspending call to ViewFinder.find; its fields carry values across the
 * suspension. invokeSuspend stores the resumed result, sets the top bit of flags, and re-enters
 * find with null arguments and this object.
 */
package animation3;

import views.ViewFinder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
    public Object owner;
    public String title;
    public String subtitle;
    public Object extra;
    public Object result;
    public int flags;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;
        return ViewFinder.find(null, null, null, null, null, null, this);
    }

    public SuspendCallState(Continuation completion) {
        super(completion);
    }
}
