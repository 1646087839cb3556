/*
 * Runs a debounced impression check for one FAQ row. A visible, unseen item is marked pending in
 * loadedIndices and rechecked after 300 ms. If it is still visible, its eventId joins the
 * activity's seenFaqs and lastLoadedIndex advances. When the last holder is reached, the
 * activity's scroll and motion-transition listeners are also detached.
 */
package app.items.ui

import extensions.isNotNullOrEmpty
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.model.remote.manufacturer.response.ItemDetailsFaqItem
import kotlinx.coroutines.delay

/**
 * Records a FAQ item as seen once it is still visible after a short delay.
 */
class FaqItemImpressionTracker(
    val faqItems: List<ItemDetailsFaqItem>,
    val i: Int,
    val activity: ManufacturerItemDetailsActivity,
) {
    suspend fun track() {
        // i must be a valid index into faqItems, or this throws before any check.
        val item = faqItems[i]

        if (activity.seenFaqs.contains(item.eventId) ||
            !ManufacturerItemDetailsActivity.isItemVisible(activity, i)
        ) return

        if (!activity.loadedIndices.contains(i)) {
            activity.loadedIndices.add(i)
        }
        delay(300L)

        if (ManufacturerItemDetailsActivity.isItemVisible(activity, i)) {
            // With 5 holders, i = 4 marks all items loaded and stops further scroll-driven
            // tracking.
            if (i == activity.itemHolders.size - 1) {
                activity.allItemsLoaded = true
                activity.binding.motionLayoutMnu.viewTreeObserver
                    .removeOnScrollChangedListener(activity.postCollapseListener)
                activity.binding.motionLayoutMnu.setTransitionListener(null)
            }
            if (i > activity.lastLoadedIndex) {
                activity.lastLoadedIndex = i
            }
            if (isNotNullOrEmpty(faqItems) && faqItems.size > i) {
                val eventId = faqItems[i].eventId ?: ""
                // Null, empty and already-recorded ids are skipped, so each id is stored once.
                if (eventId.isNotEmpty() && !activity.seenFaqs.contains(faqItems[i].eventId)) {
                    faqItems[i].eventId?.let { activity.seenFaqs.add(it) }
                }
            }
        }
        // Runs whether or not the recheck passed, so the pending mark never outlives the call.
        activity.loadedIndices.remove(i)
    }
}
