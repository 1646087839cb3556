/*
 * Reports impressions for menu elements that the user keeps on screen, and uses the tracker's
 * shared pendingItemRefs map to avoid duplicates. Invoking the task filters the elements. For each
 * one with a view, it reserves a key, waits 300 ms and, if the view is still visible, passes a
 * built Impression to the listener.
 */
package app.util

import app.analytics2.ContextType
import app.analytics2.Impression
import app.items.ui.MenuImpressionElement
import app.ui.util.WidgetUtils
import com.app.tgtg.model.remote.ItemId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Will create a series of impression on view change
 */
class ItemListLogTask(
    private val items: List<MenuImpressionElement?>,
    private val tracker: ImpressionTracker,
    private val contextType: ContextType,
    private val listener: (Impression) -> Unit
) {

    /**
     * Elements are handled in turn, each suspending for its own delay, so three visible items take
     * about 900 ms in all.
     */
    suspend operator fun invoke() {
        // Drops null elements and any without a lean impression or item id; each triple holds the
        // id, the lean impression and the element.
        val pendingImpressions = items.filterNotNull().mapNotNull { element ->
            element.leanImpression?.let { leanImpression ->
                leanImpression.itemId?.let {
                    Triple(it, leanImpression, element)
                }
            }
        }
        pendingImpressions.forEach { triple ->
            triple.third.view?.let { view ->
                val impressionKey = "${triple.first}$contextType"
                withContext(Dispatchers.Default) {
                    // putIfAbsent returns null only for the first claim of this key, so an item
                    // already pending or reported in this context is skipped.
                    if (!WidgetUtils.isViewVisible(view) ||
                        tracker.pendingItemRefs.putIfAbsent(impressionKey, triple.second) != null) {
                        return@withContext null
                    }
                    delay(300L)
                    return@withContext if (WidgetUtils.isViewVisible(view)) {
                        Impression(
                            facebookPageId = "",
                            sessionId = ReserveButtonState.sessionId(),
                            deviceId = ReserveButtonState.deviceId(),
                            itemId = ItemId(triple.first).value,
                            contextType = contextType,
                            itemCount = triple.second.sortOrder ?: 0,
                            pageName = null,
                            horPos = triple.third.horizontalPosition,
                            vertPos = triple.third.verticalPosition,
                            imageUrlHigh = triple.second.title,
                            imageUrlLow = null,
                            itemCategory = null,
                            devicePlatform = "Android",
                            appVersion = "24.12.0",
                            storeBranchName = null
                        )

                    } else {
                        // Frees the key so that the item can be reported when it is seen again
                        // later.
                        tracker.pendingItemRefs.remove(impressionKey)
                        null
                    }
                }?.let(listener)
            }
        }
    }

}
