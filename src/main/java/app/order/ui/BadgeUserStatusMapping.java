/*
 * Builds, once when the class loads, an int table where ACCOMPLISHED holds 1, IN_PROGRESS holds 2,
 * and every other ordinal stays 0.
 */
package app.order.ui;

import com.app.tgtg.model.remote.badge.BadgeUserStatus;

// Maps BadgeUserStatus ordinals to the branch numbers of a when expression.
public abstract class BadgeUserStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values().length, so every constant's ordinal is a valid index even when it
        // has no branch.
        int[] mapping = new int[BadgeUserStatus.values().length];
        // If a constant is absent at run time, the NoSuchFieldError is swallowed and its slot
        // stays 0.
        try {
            mapping[BadgeUserStatus.ACCOMPLISHED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeUserStatus.IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
