/*
 * Lookup table from PaymentMethodsState ordinal to case number: SUCCESS→1,
 * NO_PAYMENT_METHODS_AVAILABLE→2, USER_COUNTRY_NOT_SUPPORTED→3; other constants stay 0.
 */
package app.checkout;

import com.app.tgtg.model.remote.payment.response.PaymentMethodsState;

public abstract class PaymentMethodsStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[PaymentMethodsState.values().length];
        // Each assignment is guarded on its own, so a constant missing from the loaded enum leaves
        // only that slot 0 while the rest still fill.
        try {
            iArr[PaymentMethodsState.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PaymentMethodsState.NO_PAYMENT_METHODS_AVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[PaymentMethodsState.USER_COUNTRY_NOT_SUPPORTED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
