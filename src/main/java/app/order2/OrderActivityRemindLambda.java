/*
 * Coroutine body that reads the activity's view model when it runs. It passes that view model's
 * viewModelScope and a new FetchSpecialRewardCoroutine for it to Ma.a_2.f1. invoke goes through
 * create, so each call runs a fresh instance on the given continuation. The body returns Unit
 * without suspending, so its only work is this hand-off.
 */
package app.order2;

import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OrderActivityRemindLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SurpriseBagOrderActivity activity;

    public OrderActivityRemindLambda(SurpriseBagOrderActivity surpriseBagOrderActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = surpriseBagOrderActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OrderActivityRemindLambda(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OrderActivityRemindLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result before the activity is touched.
        ResultKt.throwOnFailure(obj);
        int stable = SurpriseBagOrderActivity.$stable;
        // The view model is fetched when the body runs, not when the lambda is built, so it is
        // whatever getViewModel returns at that moment.
        OrderViewModel viewModel = this.activity.getViewModel();
        Ma.a_2.f1(ViewModelKt.getViewModelScope(viewModel), null, null, new FetchSpecialRewardCoroutine(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
