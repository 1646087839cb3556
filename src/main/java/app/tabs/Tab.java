/*
 * Two tabs, each carrying an attribute string that getAttr returns.
 */
package app.tabs;

import kotlin.enums.EnumEntries;
import app.compose.ComposeError;

import org.jetbrains.annotations.NotNull;

public enum Tab {
    DISCOVER("Discover"),
    ORDER("Order");

    @NotNull
    private final String attr;

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries entries = ComposeError.enumEntries(values());

    Tab(String attr) {
        this.attr = attr;
    }

    public final String getAttr() {
        return this.attr;
    }
}
