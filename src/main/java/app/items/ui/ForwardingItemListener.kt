/*
 * Lets callers hold a non-null ItemEventListener even when no real one exists. Each of the four
 * events reaches the wrapped listener with unchanged arguments, and is dropped without error when
 * that listener is null. The field is a val, so the local-copy and safe-call forms behave alike.
 */
package app.items.ui

import calnorix.ItemEventListener
import calnorix.NpsItem

// Passes every event on to the wrapped listener, if there is one.
class ForwardingItemListener(
    private val listener: ItemEventListener?,
) : ItemEventListener {
    override fun onIndexChanged(index: Int) {
        val fallback = listener
        if (fallback != null) {
            fallback.onIndexChanged(index)
        }
    }

    override fun onItemSelected(
        item: NpsItem,
        position: Int,
    ) {
        val fallback = listener
        if (fallback != null) {
            fallback.onItemSelected(item, position)
        }
    }

    override fun onRatingSelected(position: Int) {
        listener?.onRatingSelected(position)
    }

    override fun onItemClicked(item: NpsItem, position: Int) {
        listener?.onItemClicked(item, position)
    }
}
