/*
 * Continuation for FavouriteWidgetRepository.load. On resumption it records the result, flags
 * labelState and re-enters load with itself. It returns either the suspension marker or the load
 * result wrapped in Result.
 */
package app.widget;

import kotlin.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final FavouriteWidgetRepository owner;

    public ResultContinuation(FavouriteWidgetRepository favouriteWidgetRepository, Continuation continuation) {
        super(continuation);
        this.owner = favouriteWidgetRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells load that this is a resumption, not a fresh call that needs a
        // new continuation.
        this.labelState |= Integer.MIN_VALUE;
        Object objA = this.owner.load(this);
        if (objA == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objA;
        }
        return new Result(objA);
    }
}
