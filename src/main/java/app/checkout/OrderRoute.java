/*
 * Checkout navigation destinations, each carrying the route string passed to navigation calls,
 * e.g. PARCEL_ADDRESS_ENTRY gives "parcelAddress".
 */
package app.checkout;

import org.jetbrains.annotations.NotNull;

public enum OrderRoute {
    ALLERGENS("allergens"),
    CHECKOUT("checkout"),
    CHARITY("charity"),
    DONATION("donation"),
    PARCEL_ADDRESS_ENTRY("parcelAddress"),
    ERROR_VIEW("errorView");

    private static final kotlin.enums.EnumEntries $ENTRIES = h3.f_2.E(values());

    @NotNull
    private final String route;

    OrderRoute(String route) {
        this.route = route;
    }

    /**
     * Returns the constructor string unchanged.
     */
    public final String getRoute() {
        return this.route;
    }
}
