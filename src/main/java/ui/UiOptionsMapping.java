/*
 * Lookup table from UiOptionsVariant ordinals to case numbers 1 to 3 for a switch on that enum.
 */
package ui;

import app.util.UiOptionsVariant;

// Maps UiOptionsVariant ordinals to switch case numbers.
public abstract class UiOptionsMapping {
    /**
     * Indexed by ordinal; a constant not listed below keeps 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[UiOptionsVariant.values().length];
        // Each entry has its own try, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            mapping[UiOptionsVariant.BASE_UI_BASE_OPTIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[UiOptionsVariant.NEW_UI_BASE_OPTIONS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[UiOptionsVariant.NEW_UI_MULTIPLE_OPTIONS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
