/*
 * Maps coil Precision ordinals to switch indices: EXACT 1, INEXACT 2, AUTOMATIC 3.
 */
package app.image;

import coil.size.Precision;

public abstract class PrecisionMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // A constant absent at runtime is skipped through NoSuchFieldError and its slot stays 0.
        int[] mapping = new int[Precision.values().length];
        try {
            mapping[Precision.EXACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Precision.INEXACT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Precision.AUTOMATIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
