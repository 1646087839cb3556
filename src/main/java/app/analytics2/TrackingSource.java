/*
 * Lists six tracking source constants, each holding a title-case string set in its constructor.
 */
package app.analytics2;

import kotlin.enums.EnumEntries;

import app.compose.ComposeError;

import org.jetbrains.annotations.NotNull;

public enum TrackingSource {
    CELEBRATION_SCREEN("Celebration_Screen"),
    DEEP_LINK("Deep_Link"),
    NAVIGATION("Navigation"),
    POPUP_PROMOTION("Popup_Promotion"),
    MANUFACTURER_BUCKET("Manufacturer_Bucket"),
    DISCOVER_CARD("Discover_Card");
    
    /**
     * Built from values() in declaration order at class initialisation.
     */
    private static final EnumEntries entries = ComposeError.enumEntries(values());
    @NotNull
    private final String attr;

    private TrackingSource(String attr) {
        this.attr = attr;
    }

    /** The value tracking and navigation extras carry. */
    public final String trackingValue() {
        return attr;
    }

    /**
     * Returns the same field as trackingValue(), so the two getters always agree and either can be
     * called.
     */
    public final String getAttr() {
        return this.attr;
    }
}
