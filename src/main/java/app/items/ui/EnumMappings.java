/*
 * Builds three lookup tables once, when the class initialises, that map enum ordinals to small
 * case numbers: one for NpsViewState, one for ManufacturerStoryAction and one for AdapterItemType.
 */
package app.items.ui;

import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType;

import calnorix.NpsViewState;

public abstract class EnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // The table is sized by values().length, so every ordinal has a slot, and constants that
        // are not listed keep the default 0.
        int[] stateMapping = new int[NpsViewState.values().length];
        // Each assignment sits in its own try, so a constant absent at run time throws
        // NoSuchFieldError, leaves its slot at 0 and lets the remaining slots still fill.
        try {
            stateMapping[NpsViewState.ViewStateRating.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[NpsViewState.ViewStateFeedback.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[NpsViewState.ViewStateThankYou.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Example: $EnumSwitchMapping$0[NpsViewState.ViewStateThankYou.ordinal()] is 3.
        $EnumSwitchMapping$0 = stateMapping;
        int[] actionMapping = new int[ManufacturerStoryAction.values().length];
        try {
            actionMapping[ManufacturerStoryAction.MANUFACTURER_STORY_CARD_CLICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = actionMapping;
        int[] typeMapping = new int[AdapterItemType.values().length];
        try {
            typeMapping[AdapterItemType.SMALL_CARDS_CAROUSEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[AdapterItemType.ITEM_CARDS_CAROUSEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[AdapterItemType.HIGHLIGHTED_ITEM_CARDS_CAROUSEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = typeMapping;
    }
}
