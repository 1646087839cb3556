/*
 * Builds one shared b_2 value at class load that wraps the SpacerItemContent singleton.
 */
package app.charity.inventory;

import f0.b_2;

public abstract class UiDefaults {

    public static final b_2 spacerContent;

    static {
        SpacerItemContent spacerItemContent = SpacerItemContent.INSTANCE;
        spacerContent = new b_2(false, 245131328, spacerItemContent);
    }
}
