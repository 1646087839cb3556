/*
 * A no-argument callback whose behaviour is fixed by the actionId given at construction. Id 0
 * clears the shared MutableState to null and passes a CheckoutUpdate, built from the fragment's
 * view model, to Ma.a_2.I1. Any other id sets the state to true and tracks
 * ACTION_SELECT_OTHER_PAYMENT_METHOD with the item type as the only property. Every path returns
 * Unit.
 */
package app.checkout;

import androidx.compose.runtime.MutableState;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsProperty;

import app.checkout2.CheckoutUpdate;
import checkoutmodel.CheckoutViewModel;

import com.app.tgtg.model.remote.item.response.BasicItem;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentMethodAction implements Function0 {
    public final int actionId;
    public final MutableState state;
    public final PaymentOptionsFragment fragment;

    public PaymentMethodAction(MutableState state, PaymentOptionsFragment checkoutFragment, int actionId) {
        this.actionId = actionId;
        this.state = state;
        this.fragment = checkoutFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int actionId = this.actionId;
        PaymentOptionsFragment checkoutFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        // Only 0 has its own case; any other value, for example 1 or 7, runs the default branch
        // and tracks the event.
        switch (actionId) {
            case 0:
                // The state is set to null here, whereas the default branch sets it to
                // Boolean.TRUE, so readers of the state can tell the two actions apart.
                state.setValue(null);
                int defaultIndex = PaymentOptionsFragment.DEFAULT_INDEX;
                CheckoutViewModel viewModel = checkoutFragment.getViewModel();
                // The update receives the current view model together with true and null; no
                // analytics event is recorded on this path.
                Ma.a_2.I1(new CheckoutUpdate(viewModel, true, null));
                return unit;
            default:
                state.setValue(Boolean.TRUE);
                int index = PaymentOptionsFragment.DEFAULT_INDEX;
                CheckoutViewModel trackingViewModel = checkoutFragment.getViewModel();
                AnalyticsEvent analyticsEvent = AnalyticsEvent.ACTION_SELECT_OTHER_PAYMENT_METHOD;
                Pair[] pairs = new Pair[1];
                AnalyticsProperty analyticsProperty = AnalyticsProperty.ITEM_TYPE;
                // getItem may return null; ITEM_TYPE is then still put in the map, with a null
                // value.
                BasicItem item = checkoutFragment.getViewModel().getItem();
                pairs[0] = new Pair(analyticsProperty, item != null ? item.itemTypeForTrackingValue() : null);
                trackingViewModel.trackEvent(analyticsEvent, kotlin.collections.MapsKt.mapOf(pairs));
                return unit;
        }
    }
}
