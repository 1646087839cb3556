/*
 * Fills a table, once at class load, from each BadgeCTADestination ordinal to a case number from 1
 * to 5, so switches keep their cases even if the order of the enum's constants changes.
 */
package app.badge;

import com.app.tgtg.model.remote.badge.BadgeCTADestination;

// Ordinal-to-branch table used by switches over BadgeCTADestination.
public abstract class BadgeCtaMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the number of constants at run time; a constant whose lookup throws
        // NoSuchFieldError is skipped, and its slot stays 0.
        int[] mapping = new int[BadgeCTADestination.values().length];
        try {
            mapping[BadgeCTADestination.DISCOVER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[BadgeCTADestination.NOTIFICATION_SETTINGS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[BadgeCTADestination.ORDER_LIST.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[BadgeCTADestination.ADD_TO_FAVORITES.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[BadgeCTADestination.MAGIC_PARCEL.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
