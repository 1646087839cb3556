/*
 * A coroutine body that checks whether the fragment view model's errorHolder state currently holds
 * a value and, if it does, navigates the fragment's checkout NavHostController to the ERROR_VIEW
 * route. create and invoke follow the usual pattern: each run gets a new instance bound to the
 * same fragment. invokeSuspend returns Unit without suspending.
 */
package app.checkout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.navigation.NavHostController;

public final class ShowErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentOptionsFragment fragment;

    public ShowErrorCoroutine(PaymentOptionsFragment checkoutFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = checkoutFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowErrorCoroutine(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowErrorCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so neither the error check nor the navigation runs.
        ResultKt.throwOnFailure(result);
        int defaultIndex = PaymentOptionsFragment.DEFAULT_INDEX;
        PaymentOptionsFragment checkoutFragment = this.fragment;
        // Navigate to the error screen only when an error is present
        if (checkoutFragment.getViewModel().errorHolder.state.getValue() != null) {
            NavHostController navController = checkoutFragment.getCheckoutFlow();
            // getCheckoutFlow can return null; in that case no navigation happens even when an
            // error is present.
            if (navController != null) {
                // Passing null NavOptions makes the navigation use the controller's default
                // options.
                navController.navigate(OrderRoute.ERROR_VIEW.getRoute(), (androidx.navigation.NavOptions) null);
            }
        }
        return Unit.INSTANCE;
    }
}
