/*
 * Lists five profile actions as enum constants, and $ENTRIES stores what f_2.E returns for
 * values().
 */
package app.email;

import h3.f_2;

public enum ProfileAction {
    RESEND_LINK,
    SAVE_NEW_CHANGE,
    CANCEL_EMAIL_CHANGE,
    OPEN_ACCOUNT_DETAILS,
    PENDING_EMAIL_INFO;

    private static final kotlin.enums.EnumEntries $ENTRIES = f_2.E(values());

    ProfileAction() {}
}
