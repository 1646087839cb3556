/*
 * Handles two invitation responses from the order screen: actionId 0 takes an invitation back, and
 * any other value sends it back. Each branch first checks connectivity. Offline, it only puts a
 * PaymentType2 error into errorState. Online, it launches the matching view-model coroutine and
 * logs analytics events keyed by order id. After either outcome, a final coroutine receives
 * drawerState and flagState and is handed to Ma.a_2.f1 with the captured scope.
 */
package app.order2;

import androidx.compose.material3.SheetState;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsProperty;
import app.order.ui2.PaymentType2;
import app.util.AppUtils;

import androidx.lifecycle.ViewModelKt;
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity;
import com.app.tgtg.model.remote.order.Order;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvitationResponseAction implements Function0 {
    public final int actionId;
    public final SurpriseBagOrderActivity activity;
    /**
     * Receives a PaymentType2 value naming the error to show when the device is offline.
     */
    public final androidx.compose.runtime.MutableState errorState;
    public final CoroutineScope coroutineScope;
    public final SheetState drawerState;
    /**
     * Passed together with drawerState to PulseFlagClear or CharityScheduleContinuation at the end
     * of each branch.
     */
    public final androidx.compose.runtime.MutableState flagState;

    public InvitationResponseAction(SurpriseBagOrderActivity surpriseBagOrderActivity, androidx.compose.runtime.MutableState errorState, CoroutineScope coroutineScope, SheetState drawerState, androidx.compose.runtime.MutableState flagState, int actionId) {
        this.actionId = actionId;
        this.activity = surpriseBagOrderActivity;
        this.errorState = errorState;
        this.coroutineScope = coroutineScope;
        this.drawerState = drawerState;
        this.flagState = flagState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineScope coroutineScope = this.coroutineScope;
        int actionId = this.actionId;
        androidx.compose.runtime.MutableState flagState = this.flagState;
        SheetState drawerState = this.drawerState;
        androidx.compose.runtime.MutableState errorState = this.errorState;
        SurpriseBagOrderActivity surpriseBagOrderActivity = this.activity;
        switch (actionId) {
            case 0:
                int stable0 = SurpriseBagOrderActivity.$stable;
                String str = null;
                // Offline skips the coroutine and every analytics event; only the error value is
                // set.
                if (!AppUtils.isNetworkConnected(surpriseBagOrderActivity)) {
                    errorState.setValue(PaymentType2.DISABLE_INVITATION);
                } else {
                    OrderViewModel viewModel = surpriseBagOrderActivity.getViewModel();
                    // The view model's viewModelScope and a new ReceiveInvitationCoroutine for
                    // that view model are passed to Ma.a_2.f1 before the analytics events are
                    // sent.
                    Ma.a_2.f1(ViewModelKt.getViewModelScope(viewModel), null, null, new ReceiveInvitationCoroutine(viewModel, null), 3);
                    OrderViewModel viewModel2 = surpriseBagOrderActivity.getViewModel();
                    AnalyticsEvent analyticsEvent = AnalyticsEvent.ACTION_DEACTIVATE_INVITATION;
                    AnalyticsProperty analyticsProperty = AnalyticsProperty.ORDER_ID;
                    // The order is read fresh from orderState. If it is null, the event is still
                    // sent, with a null value under ORDER_ID.
                    Order order = (Order) surpriseBagOrderActivity.getViewModel().orderState.a.getValue();
                    if (order != null) {
                        str = order.getOrderId();
                    }
                    viewModel2.sendEvent(analyticsEvent, kotlin.collections.MapsKt.mapOf(new Pair(analyticsProperty, str)));
                    surpriseBagOrderActivity.getViewModel().sendEvent(AnalyticsEvent.BRAZE_ACTION_DELEGATION_OWNER_RETURNED, null);
                }
                // Runs after both the offline and the online path, so the sheet and flag coroutine
                // starts even when only an error was shown.
                Ma.a_2.f1(coroutineScope, null, null, new PulseFlagClear(drawerState, flagState, null), 3);
                return Unit.INSTANCE;
            default:
                int stableDefault = SurpriseBagOrderActivity.$stable;
                String str2 = null;
                if (!AppUtils.isNetworkConnected(surpriseBagOrderActivity)) {
                    // Uses GENERIC, whereas case 0 uses DISABLE_INVITATION for the same offline
                    // condition.
                    errorState.setValue(PaymentType2.GENERIC);
                } else {
                    OrderViewModel viewModel3 = surpriseBagOrderActivity.getViewModel();
                    Order order2 = (Order) viewModel3.orderState.a.getValue();
                    if (order2 != null) {
                        String invitationId = order2.getInvitationId();
                        // OrderFetchSuspend starts only when both the order and its invitation id
                        // exist. The analytics events below are sent either way.
                        if (invitationId != null) {
                            Ma.a_2.f1(ViewModelKt.getViewModelScope(viewModel3), null, null, new OrderFetchSuspend(viewModel3, invitationId, order2, null), 3);
                        }
                    }
                    OrderViewModel viewModel4 = surpriseBagOrderActivity.getViewModel();
                    AnalyticsEvent analyticsEvent2 = AnalyticsEvent.ACTION_SEND_INVITATION_BACK;
                    AnalyticsProperty analyticsProperty2 = AnalyticsProperty.ORDER_ID;
                    Order order3 = (Order) surpriseBagOrderActivity.getViewModel().orderState.a.getValue();
                    if (order3 != null) {
                        str2 = order3.getOrderId();
                    }
                    viewModel4.sendEvent(analyticsEvent2, kotlin.collections.MapsKt.mapOf(new Pair(analyticsProperty2, str2)));
                    surpriseBagOrderActivity.getViewModel().sendEvent(AnalyticsEvent.BRAZE_ACTION_DELEGATION_COLLECTOR_RETURNED, null);
                }
                // Mirrors the final step of case 0, but hands the two states to
                // CharityScheduleContinuation instead.
                Ma.a_2.f1(coroutineScope, null, null, new CharityScheduleContinuation(drawerState, flagState, null), 3);
                return Unit.INSTANCE;
        }
    }
}
