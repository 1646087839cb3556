/*
 * Groups the order screen's button handlers into one Function0, with actionId choosing the
 * handler. Each handler acts on the activity's view model and then updates the captured state. The
 * state holds a Boolean for actions 0 to 6 but a PaymentType2 error in the offline path of the
 * default action, so whatever reads it must accept both types. Actions 0, 2 and 3 also set the
 * activity's pickupIntervalShown flag.
 */
package app.order2;

import app.analytics2.AnalyticsEvent;
import app.order.ui2.PaymentType2;
import app.util.AppUtils;

import androidx.lifecycle.ViewModelKt;
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity;
import com.app.tgtg.model.remote.invitation.Invitation;
import com.app.tgtg.model.remote.invitation.InvitationFromDeeplinkResponse;
import com.app.tgtg.model.remote.order.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderActionLambda implements Function0 {
    public final int actionId;
    /**
     * Holds a Boolean or a PaymentType2, depending on which action ran.
     */
    public final androidx.compose.runtime.MutableState state;
    public final SurpriseBagOrderActivity activity;

    public OrderActionLambda(SurpriseBagOrderActivity surpriseBagOrderActivity, androidx.compose.runtime.MutableState state, int actionId) {
        this.actionId = actionId;
        this.activity = surpriseBagOrderActivity;
        this.state = state;
    }

    /**
     * This constructor always selects case 3, which sets state to false and marks
     * pickupIntervalShown.
     */
    public OrderActionLambda(androidx.compose.runtime.MutableState state, SurpriseBagOrderActivity surpriseBagOrderActivity) {
        this.actionId = 3;
        this.state = state;
        this.activity = surpriseBagOrderActivity;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        androidx.compose.runtime.MutableState state = this.state;
        SurpriseBagOrderActivity surpriseBagOrderActivity = this.activity;
        switch (actionId) {
            case 0:
                int stable0 = SurpriseBagOrderActivity.$stable;
                // The Late_Confirmation event is tracked before the state changes.
                surpriseBagOrderActivity.getViewModel().trackEvent("Late_Confirmation");
                state.setValue(Boolean.FALSE);
                surpriseBagOrderActivity.pickupIntervalShown = true;
                return Unit.INSTANCE;
            case 1:
                int stable1 = SurpriseBagOrderActivity.$stable;
                surpriseBagOrderActivity.getViewModel().reset();
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                int stable2 = SurpriseBagOrderActivity.$stable;
                // Invitation orders launch AdyenPaymentOperation with the current order. Other
                // orders launch DeclineInvitationCoroutine only when the order carries an
                // invitation id. A missing order launches nothing on either path.
                if (surpriseBagOrderActivity.getViewModel().isInvitationOrder) {
                    OrderViewModel viewModel = surpriseBagOrderActivity.getViewModel();
                    Order order = (Order) viewModel.orderState.a.getValue();
                    if (order != null) {
                        Ma.a_2.f1(ViewModelKt.getViewModelScope(viewModel), null, null, new AdyenPaymentOperation(viewModel, order, null), 3);
                    }
                } else {
                    OrderViewModel viewModel2 = surpriseBagOrderActivity.getViewModel();
                    Order order2 = (Order) viewModel2.orderState.a.getValue();
                    if (order2 != null) {
                        String invitationId = order2.getInvitationId();
                        if (invitationId != null) {
                            Ma.a_2.f1(ViewModelKt.getViewModelScope(viewModel2), null, null, new DeclineInvitationCoroutine(viewModel2, invitationId, null), 3);
                        }
                    }
                }
                // Runs whichever path was taken above, including when nothing was launched.
                state.setValue(Boolean.FALSE);
                surpriseBagOrderActivity.pickupIntervalShown = true;
                return Unit.INSTANCE;
            case 3:
                int stable3 = SurpriseBagOrderActivity.$stable;
                state.setValue(Boolean.FALSE);
                surpriseBagOrderActivity.pickupIntervalShown = true;
                return Unit.INSTANCE;
            // Repeats case 1: reset the view model, then set state to false.
            case 4:
                int stable4 = SurpriseBagOrderActivity.$stable;
                surpriseBagOrderActivity.getViewModel().reset();
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                int stable5 = SurpriseBagOrderActivity.$stable;
                OrderViewModel viewModel3 = surpriseBagOrderActivity.getViewModel();
                AnalyticsEvent analyticsEvent = AnalyticsEvent.ACTION_REMIND_ME_BUTTON;
                Y1.f_2 logTag = OrderViewModel.logTag;
                viewModel3.sendEvent(analyticsEvent, null);
                // Cases 5 and 6 set state to true, unlike cases 0 to 4.
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                int stable6 = SurpriseBagOrderActivity.$stable;
                OrderViewModel viewModel4 = surpriseBagOrderActivity.getViewModel();
                Order order3 = (Order) viewModel4.orderState.a.getValue();
                // The donation-cancel event is sent only for charity orders. State is set to true
                // even when the order is null or not charity.
                if (order3 != null && order3.isCharity()) {
                    viewModel4.sendEvent(AnalyticsEvent.ACTION_CANCEL_DONATION, null);
                }
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // The default branch covers every actionId above 6 and every negative one.
                // Offline, it stores GENERIC and launches nothing.
                if (!AppUtils.isNetworkConnected(surpriseBagOrderActivity)) {
                    state.setValue(PaymentType2.GENERIC);
                } else {
                    int stableDefault = SurpriseBagOrderActivity.$stable;
                    OrderViewModel viewModel5 = surpriseBagOrderActivity.getViewModel();
                    // The invitation comes from the deeplink response held in invitationState. If
                    // the response or its invitation is null, nothing is launched.
                    InvitationFromDeeplinkResponse invitationFromDeeplinkResponse = (InvitationFromDeeplinkResponse) viewModel5.invitationState.a.getValue();
                    if (invitationFromDeeplinkResponse != null) {
                        Invitation invitation = invitationFromDeeplinkResponse.getInvitation();
                        if (invitation != null) {
                            Ma.a_2.f1(ViewModelKt.getViewModelScope(viewModel5), null, null, new AcceptInvitationCoroutine(viewModel5, invitation, null), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
