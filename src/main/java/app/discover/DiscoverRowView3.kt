/*
 * Base for discover row views. Subclasses fill themselves from setDiscoverRow and may send events
 * to the Discover screen through DiscoverRowEvents. Any of them can give a view a rounded card
 * background. eventTrackingManager is lateinit, so it must be set before a subclass reads it.
 */
package app.discover

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.analytics2.EventTrackingManager
import app.charity.collectiondays.ShapeBuilder
import app.ui.color.ColorResolver
import com.app.tgtg.R
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow
import com.google.android.material.shape.MaterialShapeDrawable

abstract class DiscoverRowView3 : BaseCustomView {
    lateinit var eventTrackingManager: EventTrackingManager

    abstract fun setDiscoverRow(row: DiscoverRow)

    /** Tells the Discover screen what this row asks for. */
    fun broadcastEvent(event: DiscoverRowEvent) = DiscoverRowEvents.send(event)

    constructor(context: Context) : super(context)

    constructor(context: Context, AttributeSet: AttributeSet?) : super(context, AttributeSet)

    /**
     * The corner radius comes from bucket_rounded_corner_radius, and colorId is a color resource
     * resolved against the view's context. The new shape replaces whatever background the view
     * had.
     */
    public fun View.setCardBackground (colorId: Int) {
        val radius: Float = resources.getDimension(R.dimen.bucket_rounded_corner_radius)
        val cornerRadius =
            ShapeBuilder(1)
                .setCornerRadius(radius)
                .build()
        val shape =
            MaterialShapeDrawable(cornerRadius)
                .apply {
                    fillColor = ColorResolver.resolve(context, colorId)
                }
        background = shape
    }


}
