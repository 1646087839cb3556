/*
 * Suspending lambda of arity two that takes a query string, stores it into queryState and returns
 * Unit without ever suspending. The coroutine machinery first calls create to get a fresh instance
 * holding the query, then runs invokeSuspend on that instance. FlashSaleTimerCoroutine builds one
 * on remainingState and hands it to ViewFinder.startCountdown.
 */
package app.flashsale.ui;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class Callbackable extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object query;
    public final MutableState queryState;

    public Callbackable(MutableState queryState, Continuation completion) {
        super(2, completion);
        this.queryState = queryState;
    }

    @Override
    public final Continuation create(Object query, Continuation completion) {
        Callbackable callback = new Callbackable(this.queryState, completion);
        callback.query = query;
        return callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a String, or the cast throws before any state changes.
        return ((Callbackable) create((String) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p1);

        String value = (String) this.query;
        this.queryState.setValue(value);
        return Unit.INSTANCE;
    }
}
