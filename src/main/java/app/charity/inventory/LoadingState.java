/*
 * Singleton InventoryState for the loading case. Equality is by type only, and the hash code is a
 * constant, so every LoadingState compares equal to INSTANCE.
 */
package app.charity.inventory;

public final class LoadingState extends InventoryState {

    /**
     * Shared instance for callers to reuse in place of new ones.
     */
    public static final LoadingState INSTANCE = new LoadingState();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LoadingState) && true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -1834383872;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Loading";
    }
}
