/*
 * Continuation for OrderRepository.processBriefOrders, holding what a paused loop over brief
 * orders needs: two lists, two iterators, two BriefOrder slots and the repository. Each resume
 * saves the incoming value in result and sets the top bit of state, so 3 becomes 0x80000003. It
 * then calls processBriefOrders with this object.
 */
package app.order;

import com.app.tgtg.model.remote.brief.BriefOrder;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessBriefOrdersContinuation extends ContinuationImpl {
    public OrderRepository savedService;
    public List savedOrders;
    public List savedBriefOrders;
    public Iterator savedIterator;
    public BriefOrder savedBriefOrder;
    public Iterator savedBriefOrdersIterator;
    public BriefOrder savedCurrentBriefOrder;
    public Object result;
    public int state;
    public final OrderRepository service;

    public ProcessBriefOrdersContinuation(OrderRepository orderRepository, Continuation pContinuation) {
        super(pContinuation);
        this.service = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.service.processBriefOrders(null, this);
    }
}
