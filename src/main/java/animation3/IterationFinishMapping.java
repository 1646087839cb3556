/*
 * Only OnIterationFinish gets case number 1; Immediately keeps the array's default 0, so the table
 * tells just those two apart.
 */
package animation3;

// Maps IterationMode ordinals to switch case numbers.
public abstract class IterationFinishMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[IterationMode.values().length];
        // The try lets a constant that is absent at run time leave its slot at 0 instead of
        // failing class initialization.
        try {
            mapping[IterationMode.OnIterationFinish.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
