package app.discover

import androidx.core.util.Consumer
import app.discover2.BaseStoreItemView
import app.storeactions.StoreAction

/**
 * Consumer shared by the callbacks of an [ItemWrapper] row.
 *
 * [owner] The row whose consumers receive the values.
 * [mode] 0 and 2 forward a clicked item to the row's item consumer,
 * any other value forwards a store action to the row's store action consumer.
 * */
class RowActionConsumer(
    private val owner: ItemWrapper,
    private val mode: Int
) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (mode) {
            0, 2 -> {
                // Throws ClassCastException for null or any other type.
                val clickedItem = value as BaseStoreItemView
                owner.itemConsumer?.onItemClicked(clickedItem, owner.bucket)
            }
            else -> {
                // A null action is dropped. A value of any other type throws.
                val action = value as StoreAction?
                if (action != null) {
                    owner.storeActionConsumer?.accept(action)
                }
            }
        }
    }

}
