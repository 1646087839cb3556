/*
 * Immutable IndexedItem that carries one int index fixed at construction.
 */
package app.util.holder;

public final class IndexHolder implements IndexedItem {
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
