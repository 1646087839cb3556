/*
 * A suspend-lambda body that sets a MutableState boolean to true as soon as it runs. create
 * rebinds the captured state to a new continuation, invoke builds such a copy and calls
 * invokeSuspend with Unit straight away, and invokeSuspend writes TRUE without ever suspending.
 */
package app.zenvizo;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FlagEnableEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState enabled;

    public FlagEnableEffect(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.enabled = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlagEnableEffect(this.enabled, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((FlagEnableEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the flag is touched.
        ResultKt.throwOnFailure(result);
        // Writing TRUE when the value is already true leaves it unchanged, so running the body
        // more than once has the same result.
        this.enabled.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
