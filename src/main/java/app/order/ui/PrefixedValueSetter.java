package app.order.ui;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of arity 2 that writes the prefix, a space and the incoming string into a shared
 * MutableState. invoke builds a fresh instance through create, carrying the input, then runs
 * invokeSuspend with Unit. That run completes in one step and returns Unit without suspending.
 * Shared state: prefix and state are copied into every created instance.
 */
public final class PrefixedValueSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String prefix;
    public final MutableState state;
    /**
     * Set by create on each new instance and read once in invokeSuspend.
     */
    public Object input;

    public PrefixedValueSetter(String prefix, MutableState state, Continuation completion) {
        super(2, completion);
        this.prefix = prefix;
        this.state = state;
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        // A new instance is made per call, so concurrent invocations do not share an input value.
        PrefixedValueSetter instance = new PrefixedValueSetter(this.prefix, this.state, completion);
        instance.input = input;
        return instance;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A non-String value throws ClassCastException here, before any state is written.
        return ((PrefixedValueSetter) create((String) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the result carries a failure, throwOnFailure rethrows it and the state is left
        // unchanged.
        ResultKt.throwOnFailure(result);

        String inputVal = (String) this.input;
        // For example, prefix "Total" and input "5" give "Total 5". A null input gives "Total
        // null" through string concatenation.
        String combined = this.prefix + " " + inputVal;
        this.state.setValue(combined);
        return Unit.INSTANCE;
    }
}
