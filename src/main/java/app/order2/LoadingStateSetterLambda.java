/*
 * Coroutine body that sets the captured loadingState to true. invoke builds a fresh copy bound to
 * the given continuation through create and starts it with Unit. The body returns without
 * suspending.
 */
package app.order2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadingStateSetterLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState loadingState;

    public LoadingStateSetterLambda(androidx.compose.runtime.MutableState loadingState, Continuation continuation) {
        super(2, continuation);
        this.loadingState = loadingState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingStateSetterLambda(this.loadingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingStateSetterLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed value is a failed Result, so a failure never reaches the state
        // write.
        ResultKt.throwOnFailure(obj);
        this.loadingState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
