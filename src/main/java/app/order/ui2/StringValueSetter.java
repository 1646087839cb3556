/*
 * Suspend callback that stores each String it is invoked with into target. invoke builds a fresh
 * instance holding the value and runs its body at once.
 */
package app.order.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StringValueSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is null in an instance built by the constructor. Only copies made by create hold a
     * value, so the instance handed out as a callback is not changed by any call.
     */
    public Object pendingValue;
    public final MutableState target;

    public StringValueSetter(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.target = mutableState;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        StringValueSetter setter = new StringValueSetter(target, continuation);
        setter.pendingValue = object;
        return setter;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The cast accepts null, which is then written to target as is.
        return ((StringValueSetter) create((java.lang.String) object, (Continuation) object2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before target is touched.
        ResultKt.throwOnFailure(object);
        java.lang.String value = (java.lang.String) pendingValue;
        target.setValue(value);
        return Unit.INSTANCE;
    }
}
