/*
 * One-shot coroutine body that tells a DismissibleState's onFullyExpanded callback whether the
 * sheet is fully expanded. create copies only the state and ignores its value argument. invoke
 * builds a fresh instance each time and runs invokeSuspend once with Unit, which never suspends.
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

public final class SheetExpandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DismissibleState state;

    public SheetExpandCoroutine(DismissibleState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SheetExpandCoroutine(this.state, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // A new coroutine is created on each call, so no label or result carries over between
        // invocations.
        return ((SheetExpandCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, the exception is rethrown here
        // before any state is read.
        ResultKt.throwOnFailure(result);
        DismissibleState dismissibleState = this.state;
        Function1 onFullyExpanded = dismissibleState.onFullyExpanded;
        SheetValue currentState = dismissibleState.getCurrentState();
        SheetValue sheetValue = SheetValue.Expanded;
        // The callback receives true only when the current state is Expanded and the drag state's
        // value is Expanded too. If either is Hidden or HalfExpanded, it receives false.
        // getCurrentState is read twice and both reads must give Expanded.
        onFullyExpanded.invoke(Boolean.valueOf(currentState == sheetValue && ((SheetValue) dismissibleState.dragState.valueState.getValue()) == sheetValue && dismissibleState.getCurrentState() == sheetValue));
        return Unit.INSTANCE;
    }
}
