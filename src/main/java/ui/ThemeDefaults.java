/*
 * Builds one static b_2 at class load from false, a fixed int and DefaultThemeLambda.instance.
 */
package ui;

import f0.b_2;

public abstract class ThemeDefaults {
    public static final b_2 defaults;

    static {
        DefaultThemeLambda instance = DefaultThemeLambda.instance;
        defaults = new b_2(false, -1365548337, instance);
    }
}
