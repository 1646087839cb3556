/*
 * Lists fixed option values for analytics events, each paired with the string getValue() returns;
 * that string is the constant name in title case with underscores, except POPUP and
 * VOUCHER_EARNED_POPUP, which spell it "PopUp".
 */
package app.analytics2;

import kotlin.enums.EnumEntries;

import app.compose.ComposeError;

import org.jetbrains.annotations.NotNull;

public enum AnalyticsOptionValue {
    BANNER("Banner"),
    BOTTOM_SHEET("Bottom_Sheet"),
    CALENDAR_ALERTS("Calendar_Alerts"),
    CLAIMED("Claimed"),
    DISCOVER("Discover"),
    EXPIRED("Expired"),
    FAVOURITES("Favourites"),
    FIRST("First"),
    GENERAL("General"),
    INVITE_FRIENDS("Invite_Friends"),
    LOGIN("Login"),
    MANAGE_ACCOUNT("Manage_Account"),
    MENU("Menu"),
    MULTIPLE("Multiple"),
    NO("No"),
    OPT_IN("Opt_In"),
    OPT_OUT("Opt_Out"),
    ORDER_VIEW("Order_View"),
    POPUP("PopUp"),
    PROFILE("Profile"),
    POST_PURCHASE("Post_Purchase"),
    REDEEMED("Redeemed"),
    REOPTIN("Reoptin"),
    RESERVED("Reserved"),
    SECOND("Second"),
    SETTINGS("Settings"),
    SKIPPED("Skipped"),
    SINGLE("Single"),
    SIGNUP("Signup"),
    THIRD("Third"),
    VOUCHER_EARNED_POPUP("Voucher_Earned_PopUp"),
    YES("Yes");
    
    /**
     * Built once at class initialisation from values(), so it reflects declaration order.
     */
    private static final EnumEntries entries = ComposeError.enumEntries(values());
    @NotNull
    private final String value;

    private AnalyticsOptionValue(String value) {
        this.value = value;
    }

    /**
     * Returns the string given to the constructor, never the enum name.
     */
    public final String getValue() {
        return this.value;
    }
}
