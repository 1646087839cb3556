/*
 * Three sizing modes, EXACT, INEXACT and AUTOMATIC, whose entries list is built once from values()
 * into $ENTRIES.
 */
package app.layout;

import kotlin.enums.EnumEntries;

import app.compose.ComposeError;

public enum SizeMode {
    EXACT,
    INEXACT,
    AUTOMATIC;

    private static final EnumEntries $ENTRIES = ComposeError.enumEntries(values());
}
