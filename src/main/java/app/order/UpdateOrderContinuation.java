/*
 * Continuation for OrderRepository.updateOrder, saving one Order. A resume records the value in
 * result and sets the top bit of state, so 0 becomes 0x80000000. It then returns the result of
 * updateOrder directly.
 */
package app.order;

import com.app.tgtg.model.remote.order.Order;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateOrderContinuation extends ContinuationImpl {
    public Order savedOrder;
    public Object result;
    public int state;
    public final OrderRepository service;

    public UpdateOrderContinuation(OrderRepository orderRepository, Continuation pContinuation) {
        super(pContinuation);
        this.service = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.service.updateOrder(null, this);
    }
}
