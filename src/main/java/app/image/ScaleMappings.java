/*
 * Maps coil Scale ordinals to switch indices FILL 1 and FIT 2; a constant absent at runtime leaves
 * its slot 0.
 */
package app.image;

import coil.size.Scale;

public abstract class ScaleMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Scale.values().length];
        try {
            mapping[Scale.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Scale.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
