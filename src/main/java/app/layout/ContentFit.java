package app.layout;

import enums.EntryList;

import errors.ComposeError;

public enum ContentFit {
    FILL,
    FIT;

    /**
     * Entry list built once from values(), in declaration order.
     */
    private static final EntryList $ENTRIES = ComposeError.entriesOf(values());
}
