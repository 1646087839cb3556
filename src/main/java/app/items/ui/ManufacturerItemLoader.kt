/*
 * Fetches the item on the IO dispatcher and publishes it through the view model's LiveData. After
 * 500 ms on the main looper it sends analytics and then marks the content ready. Any failure
 * clears loading and sets the error flag.
 */
package app.items.ui

import android.os.Handler
import android.os.Looper
import app.util.millisUntil
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the ManufacturerItem and pushes it into the ViewModel's LiveData.
 */
class ManufacturerItemLoader(private val viewModel: ManufacturerItemViewModel) {

    suspend fun load() {
        runCatching {
            // Because runCatching is inline, this returns from load itself and leaves the loading
            // value as it was.
            val itemId = viewModel.getItemId() ?: return

            // Execution resumes on the caller's dispatcher, and the LiveData value writes below
            // need the main thread.
            val loaded = withContext(Dispatchers.IO) {
                viewModel.itemRepository.getItem(itemId)
            }.getOrThrow()

            viewModel.mutableLoading.value = false
            viewModel.itemRepository.updateItemInBuckets(loaded)

            viewModel.mutableItem.value = loaded

            // Only the last hour before purchaseEnd counts: 30 minutes left is 1,800,000 ms, so
            // both flags change, while 0 ms or 2 hours leaves them.
            if (millisUntil(loaded.purchaseEnd) < 3600000L) {
                if (millisUntil(loaded.purchaseEnd) > 0L) {
                    viewModel.isPopupShown = false
                    viewModel.isLoadedTracked = true
                }
            }

            viewModel.isAvailableTracked = true

            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.postDelayed({
                viewModel.executePendingAnalyticsWithItem(loaded)
                viewModel.buildAndShowContent()
            }, 500L)
        }.onFailure { e ->
            viewModel.mutableLoading.value = false
            // Coroutine cancellation is rethrown rather than shown as an error.
            if (e is CancellationException) throw e
            // The error flag is true only when a saved item exists.
            viewModel.mutableError.value = viewModel.getSavedValue() != null
        }
    }
}
