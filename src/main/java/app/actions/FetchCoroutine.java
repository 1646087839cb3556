/*
 * A coroutine body that, when run, starts a VisibilityTimer in the captured scope and then returns
 * Unit without suspending. It carries the scope, a key string, a MutableState and the onVisible
 * callback. create copies all four into a fresh instance bound to the given continuation, and
 * invoke runs that copy's invokeSuspend with Unit.
 */
package app.actions;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.CoroutineLauncher;

public final class FetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope $scope;
    public final String $key;
    public final MutableState $lastVisible;
    public final Function1 $onVisible;

    public FetchCoroutine(CoroutineScope coroutineScope, Function1 function1, String str, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$scope = coroutineScope;
        this.$onVisible = function1;
        this.$key = str;
        this.$lastVisible = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.$key;
        MutableState mutableState = this.$lastVisible;
        return new FetchCoroutine(this.$scope, this.$onVisible, str, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure, before any timer is built.
        ResultKt.throwOnFailure(obj);
        VisibilityTimer visibilityTimer = new VisibilityTimer(this.$onVisible, this.$key, this.$lastVisible, null);
        // The two nulls and the mask 3 leave the first two optional parameters of launchCoroutine
        // at their defaults.
        CoroutineLauncher.launchCoroutine$default(this.$scope, null, null, visibilityTimer, 3);
        return Unit.INSTANCE;
    }
}
