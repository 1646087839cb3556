/*
 * Coroutine body that, once started in a scope, launches a SplashSequence in that same scope with
 * the stored block and three states, then finishes without suspending. create binds a fresh copy
 * of the captured values to the given scope, and invoke calls create and then invokeSuspend, so
 * each run works on its own instance. The SplashSequence is started as a separate coroutine and is
 * not awaited here.
 */
package app.coroutines;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.coroutines.CoroutineLauncher;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LaunchingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 block;
    public final MutableState firstFlow;
    /**
     * Set only by create to the scope the coroutine runs in; invokeSuspend launches into it.
     */
    public Object scope;
    public final MutableState secondFlow;
    public final MutableState thirdFlow;

    public LaunchingSuspendLambda(Function0 function0, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.block = function0;
        this.firstFlow = mutableState;
        this.secondFlow = mutableState2;
        this.thirdFlow = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.secondFlow;
        LaunchingSuspendLambda launchingSuspendLambda = new LaunchingSuspendLambda(this.block, this.firstFlow, mutableState, this.thirdFlow, continuation);
        launchingSuspendLambda.scope = obj;
        return launchingSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchingSuspendLambda launchingSuspendLambda = (LaunchingSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return launchingSuspendLambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before anything is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineLauncher.launch(coroutineScope, null, null, new SplashSequence(this.block, this.firstFlow, this.secondFlow, this.thirdFlow, null), 3);
        // Returning Unit at once ends this body while the launched sequence keeps running.
        return Unit.INSTANCE;
    }
}
