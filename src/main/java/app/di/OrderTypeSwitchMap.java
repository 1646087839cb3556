/*
 * Maps each OrderType ordinal to a case number for switch statements: MANUFACTURER to 1, MAGICBAG
 * to 2, FLASH_SALES to 3, and every other constant to 0.
 */
package app.di;

import com.app.tgtg.model.remote.order.OrderType;

public abstract class OrderTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[OrderType.values().length];
        // Each entry has its own try, so if a constant is missing at run time its NoSuchFieldError
        // is swallowed, its slot stays 0, and the other entries are still filled.
        try {
            mapping[OrderType.MANUFACTURER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderType.MAGICBAG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderType.FLASH_SALES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
