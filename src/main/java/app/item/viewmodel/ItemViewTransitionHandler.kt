/*
 * Two-argument callback on the item screen. Type 0 reacts to a motion layout state, and any other
 * type forwards an analytics event and its property map to the view model's trackEvent. For the
 * matching state, a shown popup triggers animateHeight(true) in place of raising the toolbar
 * elevation to 10. The toolbar background becomes fully opaque in both cases.
 */
package app.item.viewmodel

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import com.app.tgtg.activities.itemview.ItemViewActivity

class ItemViewTransitionHandler(
    private val activity: ItemViewActivity,
    private val type: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        when (type) {
            0 -> {
                // Motion layout finished a transition; second is the reached state
                val state = second as Int
                if (state == 2131558669) {
                    if (activity.viewModel.isPopupShown) {
                        activity.animateHeight(true)
                    } else {
                        activity.binding.toolbarContainer.elevation = 10.0f
                    }
                    activity.binding.toolbarBackground.alpha = 1.0f
                }
            }
            else -> {
                val trackingEvent = first as AnalyticsEvent
                @Suppress("UNCHECKED_CAST")
                val trackingMap = second as Map<AnalyticsProperty, Any?>
                activity.viewModel.trackEvent(trackingEvent, trackingMap)
            }
        }
    }
}
