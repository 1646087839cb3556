/*
 * The three sheet positions, each with the fraction of the sheet it shows. Hidden's fraction can
 * be set at runtime, while the other two are fixed.
 */
package app.ui.components2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;

public enum SheetValue {
    Hidden,
    HalfExpanded,
    Expanded;

    private static final EnumEntries $ENTRIES = h3.f_2.E(values());
    /**
     * This field is per constant but global in effect: setting it on Hidden changes getFraction
     * for every user of Hidden. It only affects Hidden's branch.
     */
    private Float collapsedSheetFraction;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final float getFraction() {
        float floatValue;
        // The lookup goes through SheetStateMapping, so Hidden maps to 1, HalfExpanded to 2 and
        // Expanded to 3.
        int i = SheetStateMapping.$EnumSwitchMapping$0[ordinal()];
        if (i == 1) {
            Float fraction = this.collapsedSheetFraction;
            // Hidden returns the collapsed fraction that was set, for example 0.1f, or 0.0f while
            // it is null.
            floatValue = fraction != null ? fraction.floatValue() : 0.0f;
        } else if (i == 2) {
            floatValue = 0.42f;
        } else if (i != 3) {
            throw new NoWhenBranchMatchedException();
        } else {
            floatValue = 1.0f;
        }
        return floatValue;
    }

    public final void setCollapsedSheetFraction(Float collapsedSheetFraction) {
        this.collapsedSheetFraction = collapsedSheetFraction;
    }
}
