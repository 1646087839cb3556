/*
 * Ordinal-indexed table giving ten OrderState constants the numbers 1 through 10 in the order
 * listed. Any constant not listed keeps the 0 it got at array creation.
 */
package app.order.ui2;

import com.app.tgtg.model.remote.order.OrderState;

// Maps OrderState ordinals to switch branch numbers
public abstract class OrderStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from values(), so every ordinal is a valid index. For example,
        // REDEEMED's slot holds 8 whatever its ordinal is.
        int[] iArr = new int[OrderState.values().length];
        iArr[OrderState.ACTIVE.ordinal()] = 1;
        iArr[OrderState.COLLECTION_OFFERED.ordinal()] = 2;
        iArr[OrderState.COLLECTION_DELEGATED.ordinal()] = 3;
        iArr[OrderState.CANCELLED.ordinal()] = 4;
        iArr[OrderState.REFUNDED.ordinal()] = 5;
        iArr[OrderState.REFUNDED_OR_CANCELLED.ordinal()] = 6;
        iArr[OrderState.UNREDEEMED.ordinal()] = 7;
        iArr[OrderState.REDEEMED.ordinal()] = 8;
        iArr[OrderState.NOT_COLLECTED.ordinal()] = 9;
        iArr[OrderState.AUTO_REFUNDED.ordinal()] = 10;
        $EnumSwitchMapping$0 = iArr;
    }
}
