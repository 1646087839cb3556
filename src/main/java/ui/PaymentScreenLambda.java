/*
 * Composer callback that calls AppUtils.PaymentSummary again with fourteen captured arguments. The
 * constructor only stores the values; invoke casts the first parameter to Composer, checks that
 * the second is an Integer, and forwards everything along with two flag words. Only the first flag
 * word gets bit 0 set, and then each word passes through V_2.O0 separately.
 */
package ui;

import app.charity.collectiondays.AppUtils;

import X.V_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.app.tgtg.model.remote.item.PickupInterval;
import com.app.tgtg.model.remote.payment.PaymentMethods;
import com.app.tgtg.model.remote.payment.PriceSpecification;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentScreenLambda implements Function2 {
    public final PaymentMethods paymentMethods;
    public final PriceSpecification priceSpec;
    /**
     * The list is kept and passed by reference, so changes the caller makes to it are seen by
     * later calls.
     */
    public final List items;
    public final Function0 onBack;
    public final PickupInterval pickupInterval;
    public final String orderId;
    public final String storeName;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final boolean isExpanded;
    public final Function0 onCheckout;
    public final Function1 onSelect;
    /**
     * The same MutableState object goes to the callee on each call, so its writes reach whoever
     * created it.
     */
    public final MutableState state;
    public final Function0 onRetry;
    /**
     * Kept as two words because the callee takes them as two separate int parameters.
     */
    public final int flags0;
    public final int flags1;

    /**
     * No argument is checked, so nulls are stored as given.
     */
    public PaymentScreenLambda(PaymentMethods paymentMethods, PriceSpecification priceSpec, List items, Function0 onBack, PickupInterval pickupInterval, String orderId, String storeName, boolean isLoading, boolean isEnabled, boolean isExpanded, Function0 onCheckout, Function1 onSelect, MutableState state, Function0 onRetry, int flags0, int flags1) {
        this.paymentMethods = paymentMethods;
        this.priceSpec = priceSpec;
        this.items = items;
        this.onBack = onBack;
        this.pickupInterval = pickupInterval;
        this.orderId = orderId;
        this.storeName = storeName;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.isExpanded = isExpanded;
        this.onCheckout = onCheckout;
        this.onSelect = onSelect;
        this.state = state;
        this.onRetry = onRetry;
        this.flags0 = flags0;
        this.flags1 = flags1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Integer cast on the second parameter throws for other types; its value is not used.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is set on the first word only: flags0 0 becomes 1, while flags1 0 stays 0.
        int $changed = V_2.O0(this.flags0 | 1);
        int $changed1 = V_2.O0(this.flags1);
        // Arguments follow the constructor's order; swapping same-typed neighbours such as
        // isLoading and isEnabled would still compile.
        AppUtils.PaymentSummary(this.paymentMethods, this.priceSpec, this.items, this.onBack, this.pickupInterval,
                this.orderId, this.storeName, this.isLoading, this.isEnabled, this.isExpanded,
                this.onCheckout, this.onSelect, this.state, this.onRetry,
                composer, $changed, $changed1);
        return Unit.INSTANCE;
    }
}
