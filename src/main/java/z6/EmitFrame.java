package z6;

import R.SwitchingCollector;
import kotlin.coroutines.Continuation;

/** Suspended frame of SwitchingCollector.emit: holds the resume result and label, and re-enters emit when resumed. */
public final class EmitFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SwitchingCollector collector;
    public Object j;
    public int k;

    public EmitFrame(SwitchingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.j = result;
        this.k |= Integer.MIN_VALUE;
        return this.collector.emitFrame(null, this);
    }
}
