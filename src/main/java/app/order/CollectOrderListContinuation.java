/*
 * Continuation for OrderRepository.collectOrderList, with the fields a paused loop needs: two
 * iterators, two Order slots, a list, a flag and the repository. Each resume stores the incoming
 * value in result, sets the top bit of state, and calls collectOrderList with false and this
 * object.
 */
package app.order;

import com.app.tgtg.model.remote.order.Order;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectOrderListContinuation extends ContinuationImpl {
    public OrderRepository savedService;
    public List savedOrders;
    public Iterator savedIterator;
    public Order savedOrder;
    public Iterator savedOrderIterator;
    public Order savedCurrentOrder;
    public boolean savedFlag;
    public Object result;
    public int state;
    public final OrderRepository service;

    public CollectOrderListContinuation(OrderRepository orderRepository, Continuation pContinuation) {
        super(pContinuation);
        this.service = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.service.collectOrderList(false, this);
    }
}
