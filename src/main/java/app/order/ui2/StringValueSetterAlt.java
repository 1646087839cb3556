/*
 * Suspend callback that writes each String it receives into target. invoke makes a new instance
 * carrying the value and immediately runs its body.
 */
package app.order.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StringValueSetterAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is null in constructor-built instances. Only copies produced by create carry a value,
     * so the instance passed around as a callback stays unchanged across calls.
     */
    public Object pendingValue;
    public final MutableState target;

    public StringValueSetterAlt(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.target = mutableState;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        StringValueSetterAlt setter = new StringValueSetterAlt(target, continuation);
        setter.pendingValue = object;
        return setter;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A null first argument survives the cast and ends up written to target.
        return ((StringValueSetterAlt) create((java.lang.String) object, (Continuation) object2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so target keeps its old value in that case.
        ResultKt.throwOnFailure(object);
        java.lang.String value = (java.lang.String) pendingValue;
        target.setValue(value);
        return Unit.INSTANCE;
    }
}
