/*
 * Builds a single shared b_2 value once, during static class initialization.
 */
package app.charity;

import f0.b_2;

public abstract class ScreenDefaults {
    public static final b_2 defaultStyle;

    static {
        DefaultConfig config = DefaultConfig.INSTANCE;
        defaultStyle = new b_2(false, -1502307656, config);
    }
}
