/*
 * Lookup table from each AbortState ordinal to a case number: SUCCESS→1, ALREADY_ABORTED→2,
 * CANNOT_ABORT_PAID_ORDER→3; any other constant keeps 0.
 */
package app.checkout;

import com.app.tgtg.model.remote.order.AbortState;

public abstract class AbortStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[AbortState.values().length];
        // If the loaded AbortState lacks this constant, NoSuchFieldError is caught, so only that
        // slot stays 0 and class initialisation still succeeds.
        try {
            iArr[AbortState.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AbortState.ALREADY_ABORTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[AbortState.CANNOT_ABORT_PAID_ORDER.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
