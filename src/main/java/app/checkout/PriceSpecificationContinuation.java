/*
 * Coroutine body that reads the current values of two Compose State holders and passes them, with
 * the owning fragment, to PaymentOptionsFragment.updatePriceSpecification. It never suspends, so
 * each run takes a single snapshot of both states.
 */
package app.checkout;

import androidx.compose.runtime.State;

import com.app.tgtg.model.remote.payment.PriceSpecification;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PriceSpecificationContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final State $itemsFlow;
    public final State $priceFlow;
    public final PaymentOptionsFragment owner;

    public PriceSpecificationContinuation(PaymentOptionsFragment paymentOptionsFragment, State itemsFlow, State priceFlow, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = paymentOptionsFragment;
        this.$itemsFlow = itemsFlow;
        this.$priceFlow = priceFlow;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PriceSpecificationContinuation(this.owner, this.$itemsFlow, this.$priceFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PriceSpecificationContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int i10 = PaymentOptionsFragment.$stable;
        // Values are read when the coroutine runs, not when it was created. A value of a type
        // other than List or PriceSpecification fails the cast with ClassCastException, while null
        // passes through.
        List list = (List) this.$itemsFlow.getValue();
        PriceSpecification priceSpecification = (PriceSpecification) this.$priceFlow.getValue();
        PaymentOptionsFragment.updatePriceSpecification(this.owner, list, priceSpecification);
        return Unit.INSTANCE;
    }
}
