/*
 * Saved frame for a suspended fetchData call in ImageFetchEngine: when the awaited work completes,
 * invokeSuspend stores the resumed value in result, sets the sign bit of label, and calls
 * fetchData again with this same frame.
 */
package app.image.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public final ImageFetchEngine owner;
    public Object result;

    public FetchContinuation(ImageFetchEngine imageFetchEngine, Continuation continuation) {
        super(continuation);
        this.owner = imageFetchEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchData(null, this);
    }
}
