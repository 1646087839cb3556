/*
 * Coroutine body that receives an InsetsPadding value, copies its bottom inset into the owning
 * SnackbarHelper's bottomMargin and then calls show(). invoke creates a fresh instance through
 * create and runs invokeSuspend on it.
 */
package app.payment.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.terms.state.InsetsPadding;

public final class StateUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SnackbarHelper owner;

    public StateUpdateCoroutine(SnackbarHelper snackbarHelper, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = snackbarHelper;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each invocation gets its own instance, with the same owner and the incoming argument
        // stored in value.
        StateUpdateCoroutine stateUpdateCoroutine = new StateUpdateCoroutine(this.owner, continuation);
        stateUpdateCoroutine.value = value;
        return stateUpdateCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        // The first argument is cast to InsetsPadding, so any other type throws ClassCastException
        // before the body runs.
        return ((StateUpdateCoroutine) create((InsetsPadding) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as result. The body never suspends, so it always returns
        // Unit and never COROUTINE_SUSPENDED.
        kotlin.ResultKt.throwOnFailure(result);
        int bottom = ((InsetsPadding) this.value).bottom;
        SnackbarHelper snackbarHelper = this.owner;
        // Assigned before show() so the call sees the new inset; for example, a bottom inset of 48
        // leaves bottomMargin at 48 when show() runs.
        snackbarHelper.bottomMargin = bottom;
        snackbarHelper.show();
        return Unit.INSTANCE;
    }
}
