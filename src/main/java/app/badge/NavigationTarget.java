/*
 * Names three navigation targets, each holding a capitalized string that getValue returns;
 * $ENTRIES keeps the list that ComposeError.enumEntries builds from values().
 */
package app.badge;

import kotlin.enums.EnumEntries;

import app.compose.ComposeError;

import org.jetbrains.annotations.NotNull;

public enum NavigationTarget {
    PROFILE("Profile"),
    DISCOVER("Discover"),
    DEEPLINK("Deeplink");
    
    private static final EnumEntries $ENTRIES = ComposeError.enumEntries(values());
    @NotNull
    private final String value;

    private NavigationTarget(String str) {
        this.value = str;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
