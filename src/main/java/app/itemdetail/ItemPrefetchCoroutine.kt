/*
 * Prefetches the given item with no location and calls LocationSignals.notifyChanged() only when
 * that succeeds.
 */
package app.itemdetail

import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import location.LocationSignals

internal suspend fun ItemDetailViewModel.ItemPrefetchCoroutine(count: SeltaRiaItem) {
    val result = itemRepository.prefetchItem(count, null)
    if (result.isSuccess) LocationSignals.notifyChanged()
}
