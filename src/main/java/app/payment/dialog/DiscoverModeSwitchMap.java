package app.payment.dialog;

public abstract class DiscoverModeSwitchMap {
    /**
     * Ordinal-indexed. A missing constant leaves its slot 0, which matches no case.
     */
    public static final int[] $EnumSwitchMapping$0;

    // Maps each mode to its branch number in switch statements.
    static {
        int[] mapping = new int[DiscoverMode.values().length];
        try {
            mapping[DiscoverMode.DISCOVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DiscoverMode.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
