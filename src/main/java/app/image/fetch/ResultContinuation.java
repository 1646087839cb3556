/*
 * Saved frame for a suspended fetch call in ImageFetchEngine: invokeSuspend records the resumed
 * value in result, sets the sign bit of label, and calls owner.fetch again with this frame. The
 * engine, pool and source fields start null and are not set anywhere in this class.
 */
package app.image.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import pooling.ObjectPool;

public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public final ImageFetchEngine owner;
    public ImageFetchEngine engine;
    public ObjectPool pool;
    public Object result;
    public Object source;

    public ResultContinuation(ImageFetchEngine imageFetchEngine, Continuation continuation) {
        super(continuation);
        this.owner = imageFetchEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.fetch(this);
    }
}
