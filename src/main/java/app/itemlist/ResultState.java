/*
 * Four result categories, each carrying a fixed label string; for example, FEW_RESULTS has the
 * label Few_Results.
 */
package app.itemlist;

import kotlin.enums.EnumEntries;
import app.compose.ComposeError;

import org.jetbrains.annotations.NotNull;

public enum ResultState {
    FULL_RESULTS("Full_Results"),
    FEW_RESULTS("Few_Results"),
    RADIUS_RESULTS("Radius_Results"),
    NO_RESULTS("No_Results");

    private static final EnumEntries entries;

    @NotNull
    private final String state;

    static {
        // The entries list is built once from values(), in declaration order.
        ResultState[] resultStateArrValues = values();
        entries = ComposeError.enumEntries(resultStateArrValues);
    }

    ResultState(String str) {
        this.state = str;
    }

    /**
     * Returns the label passed to the constructor, never null.
     */
    public final String getState() {
        return this.state;
    }
}
