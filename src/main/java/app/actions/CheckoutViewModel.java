/*
 * Builds, once at class load, a table from UpdateNotificationType ordinals to switch case numbers:
 * INVENTORY_CHANGED 1, PICKUP_WINDOW_CHANGED 2, CANCELLED_BY_CHARITY 3, CANCELLED_BY_STORE 4.
 * Every other slot stays 0.
 */
package app.actions;

import com.app.tgtg.model.remote.order.UpdateNotificationType;

/* Ordinal lookup table for switching on update notification types. */
public abstract class CheckoutViewModel {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[UpdateNotificationType.values().length];
        // Each entry has its own try, so a constant missing at run time leaves only its slot at 0.
        try {
            mapping[UpdateNotificationType.INVENTORY_CHANGED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[UpdateNotificationType.PICKUP_WINDOW_CHANGED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[UpdateNotificationType.CANCELLED_BY_CHARITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[UpdateNotificationType.CANCELLED_BY_STORE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
