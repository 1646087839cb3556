/*
 * Names three gestures, each holding a lowercase string that getValue returns; $ENTRIES keeps the
 * list that ComposeError.enumEntries builds from values().
 */
package app.badge;

import kotlin.enums.EnumEntries;

import app.compose.ComposeError;

import org.jetbrains.annotations.NotNull;

public enum Gesture {
    WIGGLE("wiggle"),
    SNAP("snap"),
    CLAP("clap");
    
    private static final EnumEntries $ENTRIES = ComposeError.enumEntries(values());
    @NotNull
    private final String value;

    private Gesture(String str) {
        this.value = str;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
