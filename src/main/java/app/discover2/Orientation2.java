/*
 * Two layout orientations. entries keeps them in declaration order, as built from values().
 */
package app.discover2;

import app.compose.ComposeError;

import kotlin.enums.EnumEntries;

public enum Orientation2 {
    HORIZONTAL,
    VERTICAL;

    private static final EnumEntries entries = ComposeError.enumEntries(values());

}
