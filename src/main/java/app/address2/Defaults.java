/*
 * Holds one shared b_2, built at class load from DefaultStyleSource.INSTANCE.
 */
package app.address2;

import f0.b_2;

public abstract class Defaults {
    public static final b_2 defaultStyle;

    static {
        defaultStyle = new b_2(false, 1483512141, DefaultStyleSource.INSTANCE);
    }
}
