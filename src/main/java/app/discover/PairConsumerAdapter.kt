/*
 * Adapts a two-argument action to ItemConsumer. consumerId chooses which pair of types both
 * arguments are cast to before the call. Any id other than 0 or 1 expects a BaseStoreItemView and
 * a StoreItemAdapter, and a mismatched pair throws on the cast.
 */
package app.discover

import app.callbacks.ItemConsumer
import app.discover2.BaseStoreItemView
import app.discover2.DiscoverItemAdapter
import app.discover2.StoreItemAdapter
import app.discover2.StoreItemsAdapter
import app.parcel.DisplayParameters
import com.app.tgtg.model.remote.item.StoreInformation

class PairConsumerAdapter(val consumerId: Int, val action: Function2<Any, Any, Unit>) : ItemConsumer {
  override fun accept(t: Any?, r: Any?) {
    when (consumerId) {
      0 -> action(t as StoreInformation, r as DiscoverItemAdapter)
      1 -> action(t as DisplayParameters, r as StoreItemsAdapter)
      else -> action(t as BaseStoreItemView, r as StoreItemAdapter)
    }
  }

}
