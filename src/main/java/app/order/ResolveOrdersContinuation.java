/*
 * Continuation for OrderRepository.resolveOrders, saving the repository between resumptions.
 */
package app.order;

import kotlin.coroutines.Continuation;
import Tc.ResultBoxing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveOrdersContinuation extends ContinuationImpl {
    public OrderRepository savedService;
    public Object result;
    public int state;
    public final OrderRepository service;

    public ResolveOrdersContinuation(OrderRepository orderRepository, Continuation pContinuation) {
        super(pContinuation);
        this.service = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE marks state while keeping its low bits, so 1 becomes
        // 0x80000001.
        this.state |= Integer.MIN_VALUE;
        Object resolveOrders = this.service.resolveOrders(null, null, this);
        // A COROUTINE_SUSPENDED result is passed up as it is; anything else is wrapped by
        // ResultBoxing.box.
        if (resolveOrders == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return resolveOrders;
        }
        return ResultBoxing.box(resolveOrders);
    }
}
