/*
 * Two ordinal-to-case tables built in one static initialiser. $EnumSwitchMapping$0 covers
 * PaymentProvider, mapping its two listed constants to 1 and 2. $EnumSwitchMapping$1 covers
 * AbortState, mapping SUCCESS, ALREADY_ABORTED and CANNOT_ABORT_PAID_ORDER to 1, 2 and 3. Unlisted
 * constants read 0.
 */
package app.checkout;

import com.app.tgtg.model.remote.order.AbortState;
import com.app.tgtg.model.remote.order.response.PaymentProvider;

public abstract class PaymentSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[PaymentProvider.values().length];
        // A NoSuchFieldError for an absent constant is swallowed, leaving its slot 0 and the other
        // tables intact.
        try {
            iArr[PaymentProvider.ADYEN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PaymentProvider.SATISPAY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[AbortState.values().length];
        try {
            iArr2[AbortState.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[AbortState.ALREADY_ABORTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[AbortState.CANNOT_ABORT_PAID_ORDER.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
