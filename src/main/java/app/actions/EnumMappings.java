/*
 * Maps each RecurrenceType ordinal to a case number, WEEKLY to 1 and MODIFY to 2. A constant
 * missing at runtime is caught and leaves its slot at 0 instead of failing class initialization.
 */
package app.actions;

public abstract class EnumMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[RecurrenceType.values().length];
        try {
            iArr[RecurrenceType.WEEKLY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[RecurrenceType.MODIFY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
