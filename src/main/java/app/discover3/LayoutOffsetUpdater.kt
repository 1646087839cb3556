/*
 * Recomputes the discover layout from each insets value. It stores the insets on the fragment,
 * pushes visible banners below the top inset, and derives the scroll offset and the list's bottom
 * padding.
 */
package app.discover3

import android.view.ViewGroup
import androidx.core.view.isVisible
import app.terms.state.InsetsPadding
import com.app.tgtg.activities.main.MainActivity

class LayoutOffsetUpdater(
    private val headerHeight: Int,
    private val activity: MainActivity,
    private val fragment: DiscoverFragment
) : suspend (InsetsPadding) -> Unit {
    override suspend fun invoke(value: InsetsPadding) {
        // Stored before the binding check, so the latest insets are kept even while the fragment
        // has no view.
        fragment.bannerInsets = value
        val b = fragment.binding ?: return
        if (b.loyaltyBanner.root.isVisible) {
            (b.loyaltyBanner.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin = value.top
        }
        if (b.verifyEmailBanner.root.isVisible) {
            (b.verifyEmailBanner.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin = value.top
        }
        // For example, a top inset of 24 and a header height of 56 give a scroll offset of 80.
        fragment.scrollOffset = value.top + headerHeight
        // The bottom padding is the bottom bar height plus the bottom inset, so the last rows can
        // scroll above both.
        fragment.pendingCount = activity.getBottomBarHeight(false) + value.bottom
        b.recyclerView.setPadding(
            b.recyclerView.paddingLeft,
            0,
            b.recyclerView.paddingRight,
            fragment.pendingCount,
        )
        b.headerContainer.setPadding(0, headerHeight, 0, 0)
    }
}
