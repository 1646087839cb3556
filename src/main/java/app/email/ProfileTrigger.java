/*
 * Defines two trigger constants, activity creation and user action, and $ENTRIES holds f_2.E of
 * values().
 */
package app.email;

import h3.f_2;

public enum ProfileTrigger {
    ON_CREATE_ACTIVITY,
    USER_ACTION;

    private static final kotlin.enums.EnumEntries $ENTRIES = f_2.E(values());

    ProfileTrigger() {}
}
