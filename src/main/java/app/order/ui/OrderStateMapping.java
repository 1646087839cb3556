/*
 * Builds, once when the class loads, an int table indexed by OrderState ordinal. Twelve named
 * states get the values 1 to 12 in the order listed, and any other state stays 0. Each assignment
 * is guarded on its own, so a missing constant only leaves its own slot at 0.
 */
package app.order.ui;

import com.app.tgtg.model.remote.order.OrderState;

// Maps OrderState ordinals to the branch numbers of a when expression.
public abstract class OrderStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values().length, so any OrderState ordinal, mapped or not, is a valid index.
        int[] mapping = new int[OrderState.values().length];
        // A NoSuchFieldError for this constant is swallowed, which leaves 0 in its slot, and the
        // remaining entries are still filled.
        try {
            mapping[OrderState.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.COLLECTION_OFFERED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.COLLECTION_DELEGATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.SHIPPED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.DELIVERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.REDEEMED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.REFUNDED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.AUTO_REFUNDED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.REFUNDED_OR_CANCELLED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.CANCELLED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.UNREDEEMED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderState.NOT_COLLECTED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // The static field is assigned only after all twelve entries are attempted.
        $EnumSwitchMapping$0 = mapping;
    }
}
