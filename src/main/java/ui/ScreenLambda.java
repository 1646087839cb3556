/*
 * Composer callback that calls ButtonComposable.CheckoutScreen again with forty captured arguments
 * and four changed-flag words. The constructor stores each value without checks, so nulls and any
 * int values are kept as given. On each call, invoke casts the first parameter to Composer, checks
 * that the second is an Integer, sets bit 0 of flags0 only, passes each of the four words through
 * V_2.O0, and forwards everything in the constructor's order. No field is ever reassigned, so
 * every call forwards the same references.
 */
package ui;

import app.ui.util.ButtonComposable;

import app.util.UiOptionsVariant;

import X.V_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.adyen.checkout.googlepay.GooglePayComponent;
import com.app.tgtg.model.remote.item.PickupInterval;
import com.app.tgtg.model.remote.manufacturer.response.ParcelMdoResponse;
import com.app.tgtg.model.remote.payment.PaymentMethods;
import com.app.tgtg.model.remote.payment.Price;
import com.app.tgtg.model.remote.payment.PriceSpecification;
import com.app.tgtg.model.remote.user.requests.UserAddress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final PriceSpecification priceSpecification;
    /**
     * quantity and selectedTab are both plain ints, so mixing them up in the constructor or the
     * call would compile and go unnoticed.
     */
    public final int quantity;
    public final Price price;
    public final PickupInterval pickupInterval;
    public final String orderId;
    public final String storeName;
    public final String storeAddress;
    /**
     * Eight Function0 callbacks share one type; the compiler cannot catch a swap between them, so
     * keep their positions matched in the constructor and the call.
     */
    public final Function0 onBack;
    public final int selectedTab;
    public final Function0 onCheckout;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final Function0 onClose;
    public final Function0 onSubmit;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final PaymentMethods paymentMethods;
    public final Function1 onPaymentSelected;
    public final boolean isLoading;
    public final boolean isEnabled;
    /**
     * email, phone, name, promoCode, note and currency are all Strings, so their order carries
     * meaning that the types do not check.
     */
    public final String email;
    public final String phone;
    public final String name;
    /**
     * Both addresses are UserAddress; putting the billing and shipping values in each other's slot
     * would type-check.
     */
    public final UserAddress billingAddress;
    public final UserAddress shippingAddress;
    public final ParcelMdoResponse manufacturer;
    public final String promoCode;
    public final String note;
    public final boolean showDetails;
    public final boolean showBanner;
    public final boolean isExpanded;
    public final String currency;
    /**
     * The three MutableState objects reach the callee as the same objects, so its writes are
     * visible to whoever created them.
     */
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final Function0 onReload;
    public final UiOptionsVariant options;
    /**
     * The same component reference is passed on each call; it is never replaced.
     */
    public final GooglePayComponent googlePayComponent;
    public final Function0 onGooglePay;
    public final Function1 onResult;
    /**
     * Four words because the callee takes four separate int flag parameters; only flags0 is
     * changed before passing them on.
     */
    public final int flags0;
    public final int flags1;
    public final int flags2;
    public final int flags3;

    public ScreenLambda(PriceSpecification priceSpecification, int quantity, Price price, PickupInterval pickupInterval, String orderId, String storeName, String storeAddress, Function0 onBack, int selectedTab, Function0 onCheckout, Function0 onRetry, Function1 onSelect, Function0 onClose, Function0 onSubmit, Function0 onCancel, Function0 onConfirm, PaymentMethods paymentMethods, Function1 onPaymentSelected, boolean isLoading, boolean isEnabled, String email, String phone, String name, UserAddress billingAddress, UserAddress shippingAddress, ParcelMdoResponse manufacturer, String promoCode, String note, boolean showDetails, boolean showBanner, boolean isExpanded, String currency, MutableState stateA, MutableState stateB, MutableState stateC, Function0 onReload, UiOptionsVariant options, GooglePayComponent googlePayComponent, Function0 onGooglePay, Function1 onResult, int flags0, int flags1, int flags2, int flags3) {
        this.priceSpecification = priceSpecification;
        this.quantity = quantity;
        this.price = price;
        this.pickupInterval = pickupInterval;
        this.orderId = orderId;
        this.storeName = storeName;
        this.storeAddress = storeAddress;
        this.onBack = onBack;
        this.selectedTab = selectedTab;
        this.onCheckout = onCheckout;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.paymentMethods = paymentMethods;
        this.onPaymentSelected = onPaymentSelected;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.email = email;
        this.phone = phone;
        this.name = name;
        this.billingAddress = billingAddress;
        this.shippingAddress = shippingAddress;
        this.manufacturer = manufacturer;
        this.promoCode = promoCode;
        this.note = note;
        this.showDetails = showDetails;
        this.showBanner = showBanner;
        this.isExpanded = isExpanded;
        this.currency = currency;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.onReload = onReload;
        this.options = options;
        this.googlePayComponent = googlePayComponent;
        this.onGooglePay = onGooglePay;
        this.onResult = onResult;
        this.flags0 = flags0;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // E.g. flags0 0 becomes 1 before V_2.O0, while flags1 to flags3 go in unchanged.
        int $changed = V_2.O0(this.flags0 | 1);
        int $changed1 = V_2.O0(this.flags1);
        int $changed2 = V_2.O0(this.flags2);
        int $changed3 = V_2.O0(this.flags3);
        // The order matches the constructor parameter for parameter; any edit must change both
        // places together.
        ButtonComposable.CheckoutScreen(this.priceSpecification, this.quantity, this.price, this.pickupInterval,
                this.orderId, this.storeName, this.storeAddress, this.onBack, this.selectedTab,
                this.onCheckout, this.onRetry, this.onSelect, this.onClose, this.onSubmit, this.onCancel,
                this.onConfirm, this.paymentMethods, this.onPaymentSelected, this.isLoading, this.isEnabled, this.email,
                this.phone, this.name, this.billingAddress, this.shippingAddress, this.manufacturer, this.promoCode,
                this.note, this.showDetails, this.showBanner, this.isExpanded, this.currency,
                this.stateA, this.stateB, this.stateC, this.onReload, this.options,
                this.googlePayComponent, this.onGooglePay, this.onResult,
                composer, $changed, $changed1, $changed2, $changed3);
        return Unit.INSTANCE;
    }
}
