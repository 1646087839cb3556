/*
 * Continuation for OrderRepository.showBriefOrder, with slots for the repository, a Context and a
 * BriefOrder. A resume stores the value in result, sets the top bit of state, and returns the
 * result of showBriefOrder without boxing.
 */
package app.order;

import android.content.Context;

import com.app.tgtg.model.remote.brief.BriefOrder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowBriefOrderContinuation extends ContinuationImpl {
    public OrderRepository savedService;
    public Context savedContext;
    public BriefOrder savedBriefOrder;
    public Object result;
    public int state;
    public final OrderRepository service;

    public ShowBriefOrderContinuation(OrderRepository orderRepository, Continuation pContinuation) {
        super(pContinuation);
        this.service = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.service.showBriefOrder(null, this);
    }
}
