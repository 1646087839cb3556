/*
 * Lookup table from PackagingOptions ordinals to case numbers 1 to 3 for a switch on that enum;
 * any constant not listed keeps 0.
 */
package ui;

import com.app.tgtg.model.remote.item.response.PackagingOptions;

// Maps PackagingOptions ordinals to switch case numbers.
public abstract class PackagingOptionsMapping {
    /**
     * Indexed by ordinal, so reordering the enum changes which slot each number lands in.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PackagingOptions.values().length];
        // Each entry has its own try, so a constant missing at run time leaves its slot at 0
        // rather than failing class initialization.
        try {
            mapping[PackagingOptions.MUST_BRING_PACKAGING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PackagingOptions.ADDITIONAL_CHARGES_MAY_APPLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PackagingOptions.ADDITIONAL_CHARGES_MANDATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
