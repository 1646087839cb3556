/*
 * Continuation for OrderRepository.processOrder, saving one Order between resumptions.
 */
package app.order;

import com.app.tgtg.model.remote.order.Order;

import kotlin.coroutines.Continuation;
import Tc.ResultBoxing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessOrderContinuation extends ContinuationImpl {
    public Order savedOrder;
    public Object result;
    public int state;
    public final OrderRepository service;

    public ProcessOrderContinuation(OrderRepository orderRepository, Continuation pContinuation) {
        super(pContinuation);
        this.service = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of state, so 1 becomes 0x80000001 while the lower bits stay
        // readable.
        this.state |= Integer.MIN_VALUE;
        Object processOrder = this.service.processOrder(null, this);
        // COROUTINE_SUSPENDED is returned unchanged; only a finished value from processOrder is
        // passed through ResultBoxing.box before it goes back to the caller.
        if (processOrder == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return processOrder;
        }
        return ResultBoxing.box(processOrder);
    }
}
