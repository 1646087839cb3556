/*
 * Lookup table from ItemType ordinal to case number: MANUFACTURER→1, CHARITY→2, every other
 * constant 0. A NoSuchFieldError for a missing constant leaves its slot 0.
 */
package app.checkout;

import com.app.tgtg.model.remote.item.response.ItemType;

public abstract class ItemTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ItemType.values().length];
        try {
            iArr[ItemType.MANUFACTURER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ItemType.CHARITY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
