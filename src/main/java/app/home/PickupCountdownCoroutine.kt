/*
 * Hides the alert banner's secondary view and, when the first order has a pickup interval end,
 * starts a countdown on scope that feeds UpdateBannerTimeCoroutine and carries an
 * ErrorDialogRunnable for order.
 */
package app.home

import android.view.View
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.order.Order
import timers.ViewFinder.startCountdown
import kotlinx.coroutines.CoroutineScope
import app.util.DateFormatter

class PickupCountdownCoroutine(
    private val orders: List<Order>,
    private val activity: MainActivity,
    private val order: Order
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stopTime = orders[0].pickupInterval?.intervalEnd?.let { DateFormatter.parseMillis(it) }
        val currentTimeMillis = System.currentTimeMillis()
        // Milliseconds left, e.g. an end 90000 ms after now gives 90000; null skips the countdown.
        val remaining = stopTime?.minus(currentTimeMillis)
        activity.binding!!.alertBanner.binding.secondaryView.visibility = View.GONE
        if (remaining != null) {
            startCountdown(
                scope,
                remaining,
                ErrorDialogRunnable(activity, order, 1),
                UpdateBannerTimeCoroutine(activity),
                2)
        }
    }
}
