/*
 * Continuation for OrderRepository.refreshOrders, with a saved repository and a String key.
 */
package app.order;

import kotlin.coroutines.Continuation;
import Tc.ResultBoxing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshOrdersContinuation extends ContinuationImpl {
    public OrderRepository savedService;
    public String savedKey;
    public Object result;
    public int state;
    public final OrderRepository service;

    public RefreshOrdersContinuation(OrderRepository orderRepository, Continuation pContinuation) {
        super(pContinuation);
        this.service = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit without touching the rest: 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        Object refreshOrders = this.service.refreshOrders(null, null, false, this);
        // While refreshOrders is suspended its marker goes back as it is; any finished value is
        // wrapped by ResultBoxing.box.
        if (refreshOrders == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return refreshOrders;
        }
        return ResultBoxing.box(refreshOrders);
    }
}
