/*
 * Holds a strictly positive pixel count as a value. Equality, hash and text all come from the
 * count alone, so two Pixels(12) are equal, both hash to 12 and both print as "12".
 */
package app.layout;

import app.ui.order.OrderComposablesKt;

public final class Pixels extends OrderComposablesKt {
    public final int pixels;

    public Pixels(int i) {
        this.pixels = i;
        // Zero and negative counts are rejected at construction, for example new Pixels(0) throws
        // IllegalArgumentException, so getPx never returns less than 1.
        if (i <= 0) {
            throw new IllegalArgumentException("px must be > 0.".toString());
        }
    }

    public final int getPx() {
        return this.pixels;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Pixels) && this.pixels == ((Pixels) obj).pixels);
    }

    public final int hashCode() {
        return this.pixels;
    }

    public final String toString() {
        return String.valueOf(this.pixels);
    }
}
