/*
 * Single-constant enum for a story card click, where $ENTRIES holds h3.f_2.E of values().
 */
package app.items.ui;

public enum ManufacturerStoryAction {
    MANUFACTURER_STORY_CARD_CLICK;

    private static final kotlin.enums.EnumEntries $ENTRIES = h3.f_2.E(values());

    ManufacturerStoryAction() {}
}
