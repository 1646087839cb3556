/*
 * Coroutine body that compares an int state holder with an expected value and, only when they
 * differ, starts a BadgeDetailsLoader job in the user badge view model's scope with the holder's
 * current value. It never suspends itself, because the loading runs in the separately launched
 * job. For example, expected 2 with a held 5 launches the loader with 5, while a held 2 does
 * nothing.
 */
package app.badges;

import app.badge.BadgeDetailsLoader;
import app.badge.UserBadgeViewModel;

import kotlin.ResultKt;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableIntState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.CoroutineLauncher;

public final class StatusCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int expectedValue;
    public final MutableIntState stateHolder;
    public final UserBadgeViewModel viewModel;

    public StatusCheckCoroutine(int expected, UserBadgeViewModel vm, MutableIntState holder, Continuation continuation) {
        super(2, continuation);
        this.expectedValue = expected;
        this.viewModel = vm;
        this.stateHolder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance carrying the same expected value, view model and state
        // holder.
        return new StatusCheckCoroutine(this.expectedValue, this.viewModel, this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StatusCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        MutableIntState state = (MutableIntState) this.stateHolder;
        if (state.getIntValue() != this.expectedValue) {
            int current = state.getIntValue();
            UserBadgeViewModel vm = this.viewModel;
            // Throws NullPointerException here when viewModel is null, before any job is launched.
            vm.getClass();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new BadgeDetailsLoader(vm, current, null), 3);
        }
        return Unit.INSTANCE;
    }
}
