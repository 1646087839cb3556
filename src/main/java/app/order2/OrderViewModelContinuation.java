/*
 * Continuation state for a suspended OrderViewModel.refreshOrder call. label, spilledViewModel and
 * spilledOrder keep the progress made between suspensions. invokeSuspend stores the resumed value
 * in result and calls refreshOrder again with this object as the continuation.
 */
package app.order2;

import com.app.tgtg.model.remote.order.Order;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderViewModelContinuation extends ContinuationImpl {
    public int label;
    public OrderViewModel spilledViewModel;
    public Order spilledOrder;
    public Object result;
    public final OrderViewModel viewModel;

    public OrderViewModelContinuation(OrderViewModel orderViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = orderViewModel;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // refreshOrder gets null for its two middle arguments and this object as its continuation.
        return OrderViewModel.refreshOrder(this.viewModel, null, null, this);
    }
}
