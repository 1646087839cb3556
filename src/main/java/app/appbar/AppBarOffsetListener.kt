package app.appbar

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Tells [onOffset] on every offset change whether the bar is now fully collapsed (scrolled by its
 * whole range), passing itself so that the receiver can unregister it.
 */
class AppBarOffsetListener(private val onOffset: (AppBarOffsetListener, Boolean) -> Unit) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        onOffset(this, appBarLayout.totalScrollRange > 0 && abs(verticalOffset) >= appBarLayout.totalScrollRange)
    }
}
