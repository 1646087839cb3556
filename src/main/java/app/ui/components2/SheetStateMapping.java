/*
 * Lookup table from SheetValue ordinals to branch numbers 1, 2 and 3, used by
 * SheetValue.getFraction.
 */
package app.ui.components2;

public abstract class SheetStateMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized to the enum, and any entry not assigned stays 0, which getFraction
        // treats as unmatched.
        int[] mapping = new int[SheetValue.values().length];
        // Each assignment is wrapped in its own catch for NoSuchFieldError, so a missing constant
        // leaves only its own slot at 0.
        try {
            mapping[SheetValue.Hidden.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SheetValue.HalfExpanded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SheetValue.Expanded.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
