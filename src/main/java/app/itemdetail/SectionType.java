/*
 * Lists three item-detail sections, each carrying a fixed integer identifier from 1 to 3.
 */
package app.itemdetail;

import app.compose.ComposeError;
import kotlin.enums.EnumEntries;

public enum SectionType {
    Favorite(1),
    Ingredients(2),
    Direction(3);
    
    private static final EnumEntries $ENTRIES = ComposeError.enumEntries(values());
    private final int identifier;

    private SectionType(int i) {
        this.identifier = i;
    }
}
