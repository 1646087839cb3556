/*
 * Continuation for OrderRepository.syncOrder, with a saved repository and a String key. A resume
 * records the value and sets the top bit of state, then returns the result of syncOrder unboxed.
 */
package app.order;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncOrderContinuation extends ContinuationImpl {
    public OrderRepository savedService;
    public String savedKey;
    public Object result;
    public int state;
    public final OrderRepository service;

    public SyncOrderContinuation(OrderRepository orderRepository, Continuation pContinuation) {
        super(pContinuation);
        this.service = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.service.syncOrder(null, this);
    }
}
