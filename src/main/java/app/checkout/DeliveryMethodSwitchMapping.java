/*
 * Builds a table, once when the class loads, that turns each DeliveryMethod ordinal into a fixed
 * case number for switches.
 */
package app.checkout;

import com.app.tgtg.model.remote.item.DeliveryMethod;

// Maps DeliveryMethod ordinals to switch case indices
public abstract class DeliveryMethodSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[DeliveryMethod.values().length];
        // HOME, PICKUP and HOME_AND_PICKUP get 1, 2 and 3, and any other ordinal keeps 0. If a
        // constant does not exist in the loaded enum, the NoSuchFieldError is swallowed, so that
        // slot stays 0 and class initialization still succeeds.
        try {
            iArr[DeliveryMethod.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[DeliveryMethod.PICKUP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[DeliveryMethod.HOME_AND_PICKUP.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
