/*
 * Fetches the screen's item for its id and the current location on the IO dispatcher, publishes it
 * to the view model's flows and favourite LiveData, and then schedules screen tracking. Any
 * failure ends loading and sets the error flow instead.
 */
package app.itemdetail

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.DateFormatter

internal suspend fun ItemDetailViewModel.ItemLoadCoroutine() {
    try {
        // only work with item id available
        val itemId = getItemId() ?: return
        val location = locationManager.getLocation()

        val item = withContext(Dispatchers.IO) {
            itemRepository.fetchItem(itemId, location)
        }.getOrThrow()

        enabled.value = false
        itemRepository.updateItemInBuckets(item)
        selectedItem.value = item
        mutableIsFavorite.value = item.favorite

        // less than an hour left until the purchase window ends
        if (DateFormatter.millisUntil(item.purchaseEnd) < 3600000L && DateFormatter.millisUntil(item.purchaseEnd) > 0L) {
            isPopupShown = false
            isLoadedTracked = true
        }
        isAvailableTracked = true
        // Screen tracking runs on the main thread 500 ms after the item is published.
        Handler(Looper.getMainLooper()).postDelayed({
            onItemLoaded(item)
        }, 500)
    } catch (e: Throwable) {
        enabled.value = false
        // Cancellation is rethrown so that it is not reported as a load error.
        if (e is CancellationException) throw e
        val hasDeeplink = getDeeplinkId() != null
        // The value is true when a deeplink id exists and false otherwise. Null means no outcome
        // yet.
        error.value = hasDeeplink
    }
}
