/*
 * One-shot coroutine body that calls a DismissibleState's onDismiss callback when the drag state
 * has already reached Hidden while the current state has not. create ignores its value argument.
 * invoke builds a fresh instance and runs it once with Unit, without suspending.
 */
package app.ui.components2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SheetSettleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DismissibleState state;

    public SheetSettleCoroutine(DismissibleState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SheetSettleCoroutine(this.state, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((SheetSettleCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here before the state is inspected.
        ResultKt.throwOnFailure(result);
        DismissibleState dismissibleState = this.state;
        SheetValue currentState = dismissibleState.getCurrentState();
        SheetValue hidden = SheetValue.Hidden;
        // For example, a current state of HalfExpanded with a drag value of Hidden calls
        // onDismiss. If both are Hidden, or the drag value is anything else, nothing is called.
        if (currentState != hidden && ((SheetValue) dismissibleState.dragState.valueState.getValue()) == hidden) {
            dismissibleState.onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
