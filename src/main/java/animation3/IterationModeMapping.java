/*
 * Gives OnIterationFinish case 1 and Immediately case 2, so both constants of the enum get a
 * nonzero entry.
 */
package animation3;

// Maps IterationMode ordinals to switch case numbers.
public abstract class IterationModeMapping {
    /**
     * Indexed by ordinal, so with the current order the array reads [2, 1].
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[IterationMode.values().length];
        // Each entry has its own try, so a constant missing at run time leaves only its own slot
        // at 0.
        try {
            mapping[IterationMode.OnIterationFinish.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[IterationMode.Immediately.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
