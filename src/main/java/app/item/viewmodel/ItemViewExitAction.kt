package app.item.viewmodel

import app.util.MainActivityLauncher
import com.app.tgtg.activities.itemview.ItemViewActivity

/**
 * A type of 0 leaves the screen. Any other type hides the loading indicator.
 */
class ItemViewExitAction(
    private val activity: ItemViewActivity,
    private val type: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                // Opens the main screen instead of leaving the app when this is the last activity
                if (activity.isTaskRoot) {
                    val mainActivityLauncher = MainActivityLauncher(activity)
                    mainActivityLauncher.animate = false
                    mainActivityLauncher.launch()
                } else {
                    activity.finish()
                }
            }
            else -> {
                activity.showLoading(false)
            }
        }
    }
}
