/*
 * Passes one RecyclerView's scroll callbacks to the screen that owns the list, with kind choosing
 * the screen. Scrolling either reports visible impressions or keeps a running offset. When the
 * savings list settles, the child nearest its centre updates a label. Each branch casts host to
 * its own screen type, so a kind must be paired with that screen.
 */
package androidx.recyclerview.widget

import app.discover3.DiscoverFragment
import com.app.tgtg.activities.flashsales.list.FlashSalesListActivity
import com.app.tgtg.activities.itemview.modules.NearByStoresModuleViewExp
import com.app.tgtg.activities.tabdiscover.browsebuckets.BrowseBucketActivity
import com.app.tgtg.activities.tabprofile.impact.moneysaved.MoneySavedActivity

/**
 * The app's scroll listener for several lists; kind picks the host:
 * 1 flash sales list, 2 nearby stores module, 3 Discover list, 5 browse bucket, 8 monthly savings.
 */
class ListScrollListener(private val host: Any, private val kind: Int) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            // Kind 1 reports impressions on movement in either direction, kind 2 only on
            // horizontal movement, and kind 5 only on vertical movement.
            1 -> if (dx != 0 || dy != 0) (host as FlashSalesListActivity).trackVisibleImpressions()
            2 -> if (dx != 0) (host as NearByStoresModuleViewExp).trackVisibleImpressions()
            3 -> {
                val fragment = host as DiscoverFragment
                // While the list can still scroll up, dy is added to the running offset; at the
                // top the offset resets to 0. For example, offset 120 with dy -30 becomes 90, and
                // reaching the top gives 0.
                fragment.scrollOffset = if (recyclerView.canScrollVertically(-1)) fragment.scrollOffset + dy else 0
            }
            5 -> if (dy != 0) (host as BrowseBucketActivity).logImpressions()
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only kind 8 handles state changes, and only once scrolling has stopped.
        if (kind != 8 || newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager ?: return
        // The snapped month is the child whose centre lies nearest the list's centre.
        val centre = recyclerView.width / 2
        var nearest: android.view.View? = null
        var nearestDistance = Int.MAX_VALUE
        for (index in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(index) ?: continue
            // This is the horizontal distance between the child's centre and the list's centre.
            // With width 1080 the centre is 540, so a child spanning 400 to 700 has centre 550 and
            // distance 10.
            val distance = Math.abs((child.left + child.right) / 2 - centre)
            if (distance < nearestDistance) {
                nearestDistance = distance
                nearest = child
            }
        }
        // Nothing is reported when no child is attached. The child's adapter position is passed,
        // not its index among attached children.
        nearest?.let { (host as MoneySavedActivity).updateMagicBagLabel(layoutManager.getPosition(it)) }
    }
}
