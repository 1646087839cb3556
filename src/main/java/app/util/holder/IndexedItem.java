package app.util.holder;

/** An item that stands at a fixed position (see {@link IndexHolder}). */
public interface IndexedItem {
}
