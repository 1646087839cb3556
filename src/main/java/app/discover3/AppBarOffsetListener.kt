package app.discover3

import com.google.android.material.appbar.AppBarLayout

/** Hands every offset change of the app bar to [onOffset], with itself so that it can be removed. */
class AppBarOffsetListener(
    private val onOffset: (AppBarLayout.OnOffsetChangedListener, Int) -> Unit,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        onOffset(this, verticalOffset)
    }
}
