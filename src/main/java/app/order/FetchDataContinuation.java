/*
 * Continuation for OrderRepository.fetchData, holding one saved value. A resume records the value
 * in result, sets the top bit of state, and returns whatever fetchData returns, the suspend marker
 * included.
 */
package app.order;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchDataContinuation extends ContinuationImpl {
    public Object savedValue;
    public Object result;
    public int state;
    public final OrderRepository service;

    public FetchDataContinuation(OrderRepository orderRepository, Continuation pContinuation) {
        super(pContinuation);
        this.service = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.service.fetchData(null, this);
    }
}
