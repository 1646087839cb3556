/*
 * Two recurrence choices, WEEKLY then MODIFY, with ordinals 0 and 1.
 */
package app.actions;

import kotlin.enums.EnumEntries;

public enum RecurrenceType {
    WEEKLY,
    MODIFY;

    private static final EnumEntries ENTRIES = h3.f_2.E(values());
}
