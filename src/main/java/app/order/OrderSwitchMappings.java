/*
 * Builds two tables indexed by ordinal. OrderType MAGICBAG, CHARITY and MANUFACTURER map to 1, 2
 * and 3, and RedeemState SUCCESS maps to 1. Every other constant keeps the default 0.
 */
package app.order;

import com.app.tgtg.model.remote.order.OrderType;
import com.app.tgtg.model.remote.order.RedeemState;

public abstract class OrderSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] orderTypes = new int[OrderType.values().length];
        // NoSuchFieldError is caught so that a constant missing at run time leaves its slot at 0
        // instead of failing class setup.
        try {
            orderTypes[OrderType.MAGICBAG.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            orderTypes[OrderType.CHARITY.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            orderTypes[OrderType.MANUFACTURER.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = orderTypes;
        int[] redeemStates = new int[RedeemState.values().length];
        try {
            redeemStates[RedeemState.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$1 = redeemStates;
    }
}
