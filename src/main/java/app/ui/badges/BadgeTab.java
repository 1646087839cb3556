package app.ui.badges;

import entries.EntryList;

import widgets.ComposeError;

public enum BadgeTab {
    BADGES,
    DISCOVER;

    /**
     * The entries are built once from values() at class load.
     */
    private static final EntryList $ENTRIES = ComposeError.enumEntries(values());

    BadgeTab() {
    }
}
