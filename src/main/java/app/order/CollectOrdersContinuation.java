/*
 * Continuation for OrderRepository.collectOrders, with three untyped saved slots. A resume stores
 * the value in result and sets the top bit of state, so 2 becomes 0x80000002. It then re-enters
 * collectOrders with this object.
 */
package app.order;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectOrdersContinuation extends ContinuationImpl {
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object result;
    public final OrderRepository service;
    public int state;

    public CollectOrdersContinuation(OrderRepository orderRepository, Continuation pContinuation) {
        super(pContinuation);
        this.service = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.service.collectOrders(this);
    }
}
