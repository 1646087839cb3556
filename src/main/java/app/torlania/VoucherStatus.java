package app.torlania;

import enums.EntryList;

import compose.ComposeError;

/**
 * Declaration order fixes ordinals and the order of entries.
 */
public enum VoucherStatus {
    RESERVED,
    CLAIMED,
    REDEEMED,
    EXPIRED;

    private static final EntryList entries = ComposeError.entriesOf(values());

}
