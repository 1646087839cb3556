/*
 * Enumerates four voucher states; its entries come from values() in declaration order.
 */
package app.torlania;

import kotlin.enums.EnumEntries;

import app.compose.ComposeError;

public enum VoucherStatus {
    RESERVED,
    CLAIMED,
    REDEEMED,
    EXPIRED;

    private static final EnumEntries entries = ComposeError.enumEntries(values());

}
