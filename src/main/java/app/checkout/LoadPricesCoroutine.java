/*
 * A coroutine body that reads the current values of two Compose states, a List and a
 * PriceSpecification, and passes them with the fragment to PaymentOptionsFragment.updatePrices.
 * create builds a fresh instance bound to the same fragment and states, and invoke runs that
 * instance with a new continuation. invokeSuspend has a single path that returns Unit, so the body
 * never suspends.
 */
package app.checkout;

import androidx.compose.runtime.State;

import com.app.tgtg.model.remote.payment.PriceSpecification;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadPricesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentOptionsFragment fragment;
    public final State listState;
    public final State priceState;

    /**
     * The arity 2 given to the superclass matches the two arguments that invoke takes, scope and
     * continuation.
     */
    public LoadPricesCoroutine(PaymentOptionsFragment checkoutFragment, State listState, State priceState, Continuation continuation) {
        super(2, continuation);
        this.fragment = checkoutFragment;
        this.listState = listState;
        this.priceState = priceState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadPricesCoroutine(this.fragment, this.listState, this.priceState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadPricesCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result carries a failure, it is rethrown here, so updatePrices is not
        // called after an error.
        ResultKt.throwOnFailure(result);
        int defaultIndex = PaymentOptionsFragment.DEFAULT_INDEX;
        // Both states are read when the body runs, not when the instance is created, so
        // updatePrices gets the latest list and price values.
        List list = (List) this.listState.getValue();
        PriceSpecification priceSpecification = (PriceSpecification) this.priceState.getValue();
        PaymentOptionsFragment.updatePrices(this.fragment, list, priceSpecification);
        return Unit.INSTANCE;
    }
}
