/*
 * Marker for a dimension with no pixel value, shared through the UNDEFINED constant, and printed
 * as "Dimension.Undefined".
 */
package app.layout;

import app.ui.order.OrderComposablesKt;

public final class UndefinedDimension extends OrderComposablesKt {
    public static final UndefinedDimension UNDEFINED = new UndefinedDimension();

    public final String toString() {
        return "Dimension.Undefined";
    }
}
