/*
 * Enum of two badge tabs; $ENTRIES wraps values() once at class load.
 */
package app.ui.badges;

import kotlin.enums.EnumEntries;

import app.compose.ComposeError;

public enum BadgeTab {
    BADGES,
    DISCOVER;

    private static final EnumEntries $ENTRIES = ComposeError.enumEntries(values());

    BadgeTab() {
    }
}
