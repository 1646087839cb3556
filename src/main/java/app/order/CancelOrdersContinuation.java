/*
 * Continuation for OrderRepository.cancelOrders, with slots for a saved order list, the latest
 * result and a state word. Each resume calls cancelOrders again, with this object as its
 * continuation.
 */
package app.order;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CancelOrdersContinuation extends ContinuationImpl {
    public List savedOrders;
    public Object result;
    public int state;
    public final OrderRepository service;

    public CancelOrdersContinuation(OrderRepository orderRepository, Continuation pContinuation) {
        super(pContinuation);
        this.service = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.service.cancelOrders(null, this);
    }
}
