/*
 * Singleton InventoryState for the error case. Equality is by type only, and the hash code is a
 * constant, so any ErrorState instance matches INSTANCE.
 */
package app.charity.inventory;

public final class ErrorState extends InventoryState {

    /**
     * Shared instance for callers to reuse in place of new ones.
     */
    public static final ErrorState INSTANCE = new ErrorState();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ErrorState) && true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1225250764;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Error";
    }
}
