package app.util

import android.view.View
import calnorix.NpsItem
import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity
import com.app.tgtg.customview.npsratingview.CalnoRixView
import app.items.ui.OrderItemAdapter

/** Views that Compose screens embed through AndroidView. */
object ComposeUtils {
    /** The NPS card for [items], reporting ratings and changes back to the parcel order screen. */
    @JvmStatic
    fun createRatingView(activity: ManufacturerOrderActivity, items: List<NpsItem>): View =
        CalnoRixView(activity, null).apply {
            setRatings(items, CalnoRixView.DEFAULT_INDEX, OrderItemAdapter(items.toMutableList(), activity))
        }
}
