/*
 * Enum with two constants, DISCOVER and MAP, plus a cached entries list.
 */
package app.payment.dialog;

public enum DiscoverMode {
    DISCOVER,
    MAP;

    private static final kotlin.enums.EnumEntries entries = h3.f_2.E(values());

    DiscoverMode() {
    }
}
