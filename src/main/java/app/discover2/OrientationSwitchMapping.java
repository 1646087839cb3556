/*
 * Maps each Orientation2 ordinal to a 1-based switch label: HORIZONTAL to 1 and VERTICAL to 2.
 */
package app.discover2;

public abstract class OrientationSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Orientation2.values().length];
        // If a constant is absent at run time, the NoSuchFieldError is swallowed and that slot
        // stays 0.
        try {
            mapping[Orientation2.HORIZONTAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[Orientation2.VERTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
