/*
 * Continuation for OrderRepository.fetchOrderById, with a saved repository and a String key.
 */
package app.order;

import kotlin.coroutines.Continuation;
import Tc.ResultBoxing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchOrderByIdContinuation extends ContinuationImpl {
    public OrderRepository savedService;
    public String savedKey;
    public Object result;
    public int state;
    public final OrderRepository service;

    public FetchOrderByIdContinuation(OrderRepository orderRepository, Continuation pContinuation) {
        super(pContinuation);
        this.service = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE keeps the low state bits: 0 becomes 0x80000000 and 1
        // becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        Object fetchOrderById = this.service.fetchOrderById(null, this);
        // A suspended call returns COROUTINE_SUSPENDED as it is; only a finished value is wrapped
        // by ResultBoxing.box.
        if (fetchOrderById == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchOrderById;
        }
        return ResultBoxing.box(fetchOrderById);
    }
}
