/*
 * Runs a stored action inside a coroutine only when a stored flag is true. invoke builds a fresh
 * copy through create, bound to the given continuation, and at once runs that copy's invokeSuspend
 * with Unit. The body never suspends and always completes with Unit.
 */
package app.coroutine;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ConditionalInvokeContinuation extends SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public final boolean $condition;
    public final Function0<Unit> $action;

    public ConditionalInvokeContinuation(boolean pCondition, Function0<Unit> pFunc0Unit, kotlin.coroutines.Continuation pContinuation) {
        // The 2 is the lambda's arity: a CoroutineScope plus the continuation.
        super(2, pContinuation);
        this.$condition = pCondition;
        this.$action = pFunc0Unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object pObj, kotlin.coroutines.Continuation pContinuation) {
        return new ConditionalInvokeContinuation(this.$condition, this.$action, pContinuation);
    }

    @Override
    public final Object invoke(CoroutineScope pCoroutineScope, kotlin.coroutines.Continuation<? super Unit> pContinuation) {
        return ((ConditionalInvokeContinuation) create(pCoroutineScope, pContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object pObject) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result as the resume value is rethrown here, so the action never runs after an
        // error.
        ResultKt.throwOnFailure(pObject);
        if (this.$condition) {
            this.$action.invoke();
        }
        return Unit.INSTANCE;
    }
}
