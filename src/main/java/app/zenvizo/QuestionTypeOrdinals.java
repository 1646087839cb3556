/*
 * Maps each ExploreCategory ordinal to a fixed case number, OVERALL 1 through QUANTITY 5, leaving
 * 0 for any constant not listed.
 */
package app.zenvizo;

import app.explore.ExploreCategory;

// Switch indices for ExploreCategory constants.
public abstract class QuestionTypeOrdinals {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() so every ordinal falls inside the array; unassigned slots stay 0.
        int[] mapping = new int[ExploreCategory.values().length];
        // Each entry has its own try, so a constant missing at run time skips only that entry.
        try {
            mapping[ExploreCategory.OVERALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExploreCategory.COLLECTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExploreCategory.QUALITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExploreCategory.VARIETY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExploreCategory.QUANTITY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
