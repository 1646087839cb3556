/*
 * Continuation for OrderRepository.getOrders, with a saved repository and a String key. A resume
 * records the value and sets the top bit of state. It then returns the result of getOrders
 * directly, with no boxing.
 */
package app.order;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetOrdersContinuation extends ContinuationImpl {
    public OrderRepository savedService;
    public String savedKey;
    public Object result;
    public int state;
    public final OrderRepository service;

    public GetOrdersContinuation(OrderRepository orderRepository, Continuation pContinuation) {
        super(pContinuation);
        this.service = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.service.getOrders(null, this);
    }
}
