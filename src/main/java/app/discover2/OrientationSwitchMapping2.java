/*
 * Builds its own ordinal-to-label table: HORIZONTAL to 1 and VERTICAL to 2. Any constant absent at
 * run time gets 0.
 */
package app.discover2;

public abstract class OrientationSwitchMapping2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
	int[] mapping = new int[Orientation2.values().length];
	try {
	    mapping[Orientation2.HORIZONTAL.ordinal()] = 1;
	} catch (NoSuchFieldError ignored) {}
	try {
	    mapping[Orientation2.VERTICAL.ordinal()] = 2;
	} catch (NoSuchFieldError ignored) {}
	$EnumSwitchMapping$0 = mapping;
    }
}
