/*
 * Continuation for OrderRepository.checkPending, with slots for a saved repository, a saved value,
 * the latest result and a state word.
 */
package app.order;

import kotlin.coroutines.Continuation;
import Tc.ResultBoxing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckPendingContinuation extends ContinuationImpl {
    public OrderRepository savedService;
    public Object savedValue;
    public Object result;
    public int state;
    public final OrderRepository service;

    public CheckPendingContinuation(OrderRepository orderRepository, Continuation pContinuation) {
        super(pContinuation);
        this.service = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        Object checkPending = this.service.checkPending(null, false, null, this);
        // COROUTINE_SUSPENDED means checkPending has not finished, so the marker is passed up
        // untouched; any other value goes through ResultBoxing.box first.
        if (checkPending == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return checkPending;
        }
        return ResultBoxing.box(checkPending);
    }
}
