package app.callbacks

import com.google.android.material.appbar.AppBarLayout

/**
 * Runs [action] once [appBar] is fully expanded (offset 0), then stops listening; [kind] tells the
 * callers apart and does not change the behaviour.
 */
class AppBarExpandCallback(
    val kind: Int,
    private val action: () -> Any?,
    private val appBar: AppBarLayout,
) : (AppBarLayout.OnOffsetChangedListener, Int) -> Unit {
    override fun invoke(listener: AppBarLayout.OnOffsetChangedListener, verticalOffset: Int) {
        if (verticalOffset == 0) {
            appBar.removeOnOffsetChangedListener(listener)
            action()
        }
    }
}
