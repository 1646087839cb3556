/*
 * Static switch table indexed by UsageDetailsType ordinal: REFUND gives 1, PAYMENT gives 2, and
 * other constants stay 0. If a constant is missing, the NoSuchFieldError is swallowed and its slot
 * stays 0.
 */
package app.voucher.ui;

import com.app.tgtg.model.remote.voucher.UsageDetailsType;

public abstract class UsageDetailsTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[UsageDetailsType.values().length];
        try {
            mapping[UsageDetailsType.REFUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UsageDetailsType.PAYMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
