/*
 * One-shot coroutine body that reports the sheet's current state and then, if the sheet has fully
 * hidden, runs the state's onHideCompleted callback. create ignores its value argument. invoke
 * builds a fresh instance and runs it once with Unit, without suspending.
 */
package app.ui.components2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SheetHideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 onStateChanged;

    public final DismissibleState state;

    public SheetHideCoroutine(Function1 onStateChanged, DismissibleState state, Continuation continuation) {
        super(2, continuation);
        this.onStateChanged = onStateChanged;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SheetHideCoroutine(this.onStateChanged, this.state, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((SheetHideCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here before any callback runs.
        ResultKt.throwOnFailure(result);
        DismissibleState dismissibleState = this.state;
        SheetValue currentState = dismissibleState.getCurrentState();
        // The state is reported first, whatever its value, and only then is the hide condition
        // checked.
        this.onStateChanged.invoke(currentState);
        // The state is read again after onStateChanged has run, so a callback that moves the sheet
        // away from Hidden stops onHideCompleted from being called. The current state and the drag
        // state's value must both be Hidden.
        if (dismissibleState.getCurrentState() == SheetValue.Hidden && ((SheetValue) dismissibleState.dragState.valueState.getValue()) == SheetValue.Hidden && dismissibleState.getCurrentState() == SheetValue.Hidden) {
            dismissibleState.onHideCompleted.invoke();
        }
        return Unit.INSTANCE;
    }
}
