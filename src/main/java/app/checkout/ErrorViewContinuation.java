/*
 * Coroutine body that sends the owner's checkoutFlow to the ERROR_VIEW route when the value held
 * by the view model's errorFlow.a is non-null. It never suspends, so one invokeSuspend call runs
 * it to the end.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorViewContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentOptionsFragment owner;

    public ErrorViewContinuation(PaymentOptionsFragment paymentOptionsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = paymentOptionsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ErrorViewContinuation(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorViewContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the incoming result before any navigation is tried.
        kotlin.ResultKt.throwOnFailure(obj);
        int i10 = PaymentOptionsFragment.$stable;
        if (this.owner.getViewModel().errorFlow.a.getValue() != null) {
            s2.x_2 navController = this.owner.checkoutFlow;
            // A null checkoutFlow skips navigation silently.
            if (navController != null) {
                navController.o(OrderRoute.ERROR_VIEW.getRoute(), null);
            }
        }
        return Unit.INSTANCE;
    }
}
