package app.util

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.ContextType
import app.analytics2.Impression
import app.items.ui.ItemReference
import app.ui.util.WidgetUtils
import com.app.tgtg.model.remote.item.response.BasicItem
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The SupervisorJob keeps one failing tracking coroutine from cancelling the others in this scope.
 */
class ImpressionTracker: CoroutineScope {

    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    /**
     * Keyed by item id plus context type. An entry is removed only when the item left the screen
     * during the wait, so each item is reported at most once per context for this tracker's
     * lifetime.
     */
    val pendingItems = ConcurrentHashMap<String, BasicItem>()
    /**
     * Public so ItemListLogTask can share this tracker's de-duplication map.
     */
    val pendingItemRefs = ConcurrentHashMap<String, ItemReference>()
    /**
     * Only touched from coroutines on the main dispatcher, so a plain list is used.
     */
    private val pendingViewKeys = mutableListOf<String>()

    /**
     * Waits and checks 2 times if the provided [view] is visible before returning to determine
     * that the user has actually seen the item before adding to analytics
     *
     * @param view the view that we want to determine if visible or not
     * @return true if the view was visible on after the debounce period
     */
    private suspend fun debounceViewVisible(view: View, viewId: DeliveryScreen, viewIndex: Int): Boolean {
        // While this key is in the list, a second check of the same view returns false at once.
        val visitKey = "$viewId$viewIndex"
        if (!pendingViewKeys.contains(visitKey) && WidgetUtils.isViewVisible(view)) {
            pendingViewKeys.add(visitKey)
            // Wait with the visit event, so we know if the user actually see the view
            delay(300L)
            if (WidgetUtils.isViewVisible(view)) {
                pendingViewKeys.remove(visitKey)
                return true
            }
            // The key is removed in both outcomes, so unlike items, a view can be reported again
            // on a later call.
            pendingViewKeys.remove(visitKey)
        }
        return false
    }

    /**
     * Builds the analytics item event
     *
     * @param item the basic item to build the event for
     * @param contextType the context which the item was displayed
     * @param pageName optional page name where the item was displayed further improve context
     * @param listPosition optional list position
     * @param shelfPosition optional shelf position
     * @param badgesLabel optional badges label
     */
    internal fun buildItemEvent(
        item: BasicItem,
        contextType: ContextType,
        pageName: String? = null,
        listPosition: Int = 0,
        shelfPosition: Int = 0,
        badgesLabel: String? = null
    ): Impression {
        return Impression(
            facebookPageId = "",
            sessionId = ReserveButtonState.sessionId(),
            deviceId = ReserveButtonState.deviceId(),
            devicePlatform = "Android",
            appVersion = "24.12.0",
            storeBranchName = item.store.storeNameAndBranch,
            itemCategory = badgesLabel,
            itemId = item.information.itemId,
            contextType = contextType,
            itemCount = item.itemsAvailable,
            pageName = pageName,
            horPos = listPosition,
            imageUrlHigh = item.information.coverPicture.pictureId,
            imageUrlLow = item.information.logoPicture.pictureId,
            vertPos = shelfPosition
        )
    }

    /**
     * Tracks the provided items that are visible on the screen (will only add to analytics
     * if an item is visible for the 300 ms delay)
     *
     * @param items the list of basic items to analyze
     * @param layoutManager the linear layout manager for the items
     * @param contextType the context which the item was displayed
     * @param pageName optional page name where the item was displayed further improve context
     * @param shelfPosition optional shelf position
     * @param listener the listener to call back when the analytics event has been created and
     * is ready to be sent
     */
    /** [trackVisibleItems] for a list of its own (no page name or shelf); [onItemLogged] hears each impression. */
    fun trackVisibleItems(
        items: List<BasicItem?>,
        layoutManager: LinearLayoutManager,
        contextType: ContextType,
        onItemLogged: (Impression) -> Unit,
    ) = trackVisibleItems(items, layoutManager, contextType, null, 0, onItemLogged)

    fun trackVisibleItems(
        items: List<BasicItem?>,
        layoutManager: LinearLayoutManager,
        contextType: ContextType,
        pageName: String? = null,
        shelfPosition: Int = 0,
        listener: (Impression) -> Unit
    ) {
        launch {
            val startPosition = layoutManager.findFirstVisibleItemPosition()
            // Clamped to the last list index. For example, a layout reporting 12 with 10 items
            // gives 9. An empty list gives -1, which equals NO_POSITION and returns early.
            val endPosition = min(layoutManager.findLastVisibleItemPosition(), items.size.dec())
            if (startPosition == RecyclerView.NO_POSITION || endPosition == RecyclerView.NO_POSITION) {
                return@launch
            }

            // Positions are handled one after another and each visible one waits 300 ms, so five
            // new visible items take about 1.5 s.
            for (i in startPosition..endPosition) {
                // Null items, items without an id and positions with no laid-out view are skipped.
                val item = items[i] ?: continue
                val itemId = item.information?.itemId ?: continue
                layoutManager.findViewByPosition(i)?.let { view ->
                    val impressionKey = "$itemId$contextType"
                    // In a horizontal shelf, the position is horizontal and vertPos is the shelf.
                    // For example, item 5 on shelf 2 gives (5, 2).
                    val horPos =
                        if (layoutManager.orientation == RecyclerView.HORIZONTAL) i else 0
                    val vertPos =
                        if (layoutManager.orientation == RecyclerView.VERTICAL) i else shelfPosition

                    // The check and the wait run on Default, which is why pendingItems is
                    // concurrent. The listener runs back on Main afterwards.
                    withContext(Dispatchers.Default) {
                        // Marked before the wait, so overlapping calls for the same key skip it
                        // meanwhile.
                        if (!WidgetUtils.isViewVisible(view) ||
                            pendingItems.putIfAbsent(impressionKey, item) != null
                        ) {
                            return@withContext null
                        }
                        delay(300L)
                        return@withContext if (WidgetUtils.isViewVisible(view)) {
                            buildItemEvent(
                                item,
                                contextType,
                                pageName,
                                horPos,
                                vertPos
                            )
                        } else {
                            // Cleared so the item can be reported when it scrolls back into view.
                            pendingItems.remove(impressionKey)
                            null
                        }
                    }?.let(listener)
                }
            }
        }
    }

    /**
     * Like [trackVisibleItems], but tells [onItemSeen] the list position and the item that the
     * user has seen, for callers that build their own event.
     */
    fun trackItems(
        items: List<BasicItem?>,
        layoutManager: LinearLayoutManager,
        contextType: ContextType,
        onItemSeen: (Int, BasicItem?) -> Unit
    ) {
        trackVisibleItems(items, layoutManager, contextType) { impression ->
            val position = items.indexOfFirst { it?.information?.itemId == impression.itemId }
            if (position >= 0) onItemSeen(position, items[position])
        }
    }

    /**
     * Tracks a viewable card; the listener is told whether the view stayed visible on screen
     * for the 300 ms delay
     *
     * @param view the view that should be visible on the screen
     * @param viewId the scope the view is shown in
     * @param index the index of the view within the scope
     * @param listener called with the visibility result
     */
    fun trackView(view: View?, viewId: DeliveryScreen, index: Int, listener: (Boolean) -> Unit) {
        // For a null view the listener is never called.
        launch {
            if (view == null) {
                return@launch
            }
            debounceViewVisible(view, viewId, index).let {
                listener(it)
            }
        }
    }

    companion object {
        /**
         * The impression event of [item] seen in [contextType], as [tracker] builds it. The deep-link
         * [attributions] travel with the screen's own events; the impression event has no field for them.
         */
        @JvmStatic
        fun createImpression(
            tracker: ImpressionTracker,
            item: BasicItem,
            contextType: ContextType,
            pageName: String? = null,
            attributions: Map<String, String>? = null,
        ): Impression = tracker.buildItemEvent(item, contextType, pageName)
    }
}
