/*
 * Scroll listener that asks its carousel to record impressions of the visible cards when a scroll
 * step moves far enough sideways; vertical movement (dy) is never checked.
 */
package app.delivery.carousel

import androidx.recyclerview.widget.RecyclerView

class CarouselScrollListener(
    val carousel: DeliveryAdapterCarousel,
    val type: Int
) : RecyclerView.OnScrollListener() {

    // Only horizontal scrolls of more than 10 px trigger impression tracking.
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (type) {
            0 -> {
                // For example, dx of 11 or -11 tracks, while any dx from -10 to 10 does nothing.
                if (dx < -10 || dx > 10) {
                    DeliveryAdapterCarousel.trackImpressions(carousel)
                }
            }

            else -> {
                if (dx < -10 || dx > 10) {
                    DeliveryAdapterCarousel.trackImpressions(carousel)
                }
            }
        }
    }

}
