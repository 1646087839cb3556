package app.home

import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.order.Order

/**
 * Runs when an order's pickup countdown on the main screen's banner ends. Kind 1: the pickup window
 * of [order] has closed, so the banner's countdown is hidden and the active orders are reloaded.
 */
class ErrorDialogRunnable(
    private val activity: MainActivity,
    private val order: Order,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (activity.isFinishing || activity.isDestroyed) return
        activity.binding?.mainView?.alertBanner?.binding?.timeText?.visibility = android.view.View.GONE
        activity.mainViewModel().refreshOrdersCoroutine()
    }
}
