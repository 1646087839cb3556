package app.ui.badges;

import com.app.tgtg.model.remote.badge.BadgeUserStatus;

// Maps BadgeUserStatus ordinals to the case labels used by switches over the status.
public abstract class BadgeUserStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Slots for statuses without a case stay 0, which matches no case label.
        int[] mapping = new int[BadgeUserStatus.values().length];
        // Each status is set in its own try, so a constant missing at runtime leaves its slot 0
        // instead of failing class initialisation.
        try {
            mapping[BadgeUserStatus.ACCOMPLISHED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeUserStatus.IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
