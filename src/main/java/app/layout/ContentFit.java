/*
 * Two ways to fit content, FILL and FIT, with an entries list built once from values() and kept in
 * $ENTRIES.
 */
package app.layout;

import kotlin.enums.EnumEntries;

import app.compose.ComposeError;

public enum ContentFit {
    FILL,
    FIT;

    private static final EnumEntries $ENTRIES = ComposeError.enumEntries(values());
}
