/*
 * Maps each CheckoutState ordinal to a case number, SHOPPED_BEFORE 1 through BUY_AGAIN 4, with 0
 * for unlisted constants.
 */
package app.zenvizo;

import app.explore.CheckoutState;

// Switch indices for CheckoutState constants.
public abstract class ReasonOrdinalMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values(), so any ordinal is in range; unset entries keep 0.
        int[] mapping = new int[CheckoutState.values().length];
        // A NoSuchFieldError here skips only this constant.
        try {
            mapping[CheckoutState.SHOPPED_BEFORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CheckoutState.RETURN_FOR_SURPRISE_BAG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CheckoutState.BOUGHT_MORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CheckoutState.BUY_AGAIN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
