package app.itemdetail;

import compose.ComposeError;
import enums.EntryList;

/**
 * Each constant keeps a fixed identifier from 1 to 3, in declaration order.
 */
public enum SectionType {
    Favorite(1),
    Ingredients(2),
    Direction(3);
    
    private static final EntryList $ENTRIES = ComposeError.toEntryList(values());
    private final int identifier;

    private SectionType(int i) {
        this.identifier = i;
    }
}
