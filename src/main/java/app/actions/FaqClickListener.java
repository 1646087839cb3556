/*
 * Builds, at class load, a table from Lifecycle.Event ordinals to switch case numbers: ON_RESUME
 * maps to 1 and every other event stays 0.
 */
package app.actions;

import androidx.lifecycle.Lifecycle;

/* Ordinal lookup table for switching on lifecycle events. */
public abstract class FaqClickListener {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
