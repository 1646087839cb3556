/*
 * Builds lookup tables that turn an enum constant's ordinal into a small case number for switch
 * statements: RatingCategory goes to 1 to 5 and ItemCategory to 1 to 4. Ordinals left unset keep
 * the value 0. Each store is wrapped in a NoSuchFieldError catch, so a constant that is missing at
 * run time leaves its slot at 0 rather than failing class setup.
 */
package app.explore;

import com.app.tgtg.model.remote.order.ItemCategory;

import ratingnav.RatingCategory;

public abstract class EnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized to the enum's run-time constant count and indexed by ordinal; for example,
        // OVERALL's slot gets 1 and QUANTITY's slot gets 5.
        int[] ratingMapping = new int[RatingCategory.values().length];
        try {
            ratingMapping[RatingCategory.OVERALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ratingMapping[RatingCategory.COLLECTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ratingMapping[RatingCategory.QUALITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ratingMapping[RatingCategory.VARIETY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ratingMapping[RatingCategory.QUANTITY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = ratingMapping;
        // Same scheme for item categories: BAKED_GOODS maps to 1 and OTHER to 4.
        int[] itemMapping = new int[ItemCategory.values().length];
        try {
            itemMapping[ItemCategory.BAKED_GOODS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemMapping[ItemCategory.GROCERIES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemMapping[ItemCategory.MEAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemMapping[ItemCategory.OTHER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = itemMapping;
    }
}
