/*
 * Continuation for OrderRepository.reserveOrder, with slots for the repository, an OrderResult, a
 * BriefOrder and two result fields.
 */
package app.order;

import com.app.tgtg.model.remote.brief.BriefOrder;
import com.app.tgtg.model.remote.order.OrderResult;

import kotlin.coroutines.Continuation;
import Tc.ResultBoxing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReserveOrderContinuation extends ContinuationImpl {
    public OrderRepository savedService;
    public Object result;
    public OrderResult savedOrderResult;
    public BriefOrder savedBriefOrder;
    public Object result2;
    public int state;
    public final OrderRepository service;

    public ReserveOrderContinuation(OrderRepository orderRepository, Continuation pContinuation) {
        super(pContinuation);
        this.service = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value lands in result2; the separate result field is not touched here.
        this.result2 = result;
        this.state |= Integer.MIN_VALUE;
        Object reserveOrder = this.service.reserveOrder(null, this);
        // Only a finished value from reserveOrder goes through ResultBoxing.box.
        // COROUTINE_SUSPENDED passes up untouched, and state keeps its low bits under the newly
        // set top bit.
        if (reserveOrder == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return reserveOrder;
        }
        return ResultBoxing.box(reserveOrder);
    }
}
