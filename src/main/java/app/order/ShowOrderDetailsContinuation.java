/*
 * Continuation for OrderRepository.showOrderDetails, with a saved Context and BriefOrder. A resume
 * records the value in result, sets the top bit of state, and returns whatever showOrderDetails
 * returns.
 */
package app.order;

import android.content.Context;

import com.app.tgtg.model.remote.brief.BriefOrder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowOrderDetailsContinuation extends ContinuationImpl {
    public Context savedContext;
    public BriefOrder savedBriefOrder;
    public Object result;
    public int state;
    public final OrderRepository service;

    public ShowOrderDetailsContinuation(OrderRepository orderRepository, Continuation pContinuation) {
        super(pContinuation);
        this.service = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.service.showOrderDetails(null, this);
    }
}
