/*
 * Starts a countdown on the alert banner toward the end of the pickup interval of the first
 * receipt ready for pickup. It hands startCountdown a callback that launches a save for the active
 * order's id, and another that writes each formatted string into the banner's time text.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.popup.ActiveOrderBanner
import app.timer.startCountdown
import app.util.DateFormatter
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.customview.AlertBanner
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.order.Order
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Counts down to the end of the first order's pickup interval on the alert banner
suspend fun CoroutineScope.startPickupCountdown(
    activeOrderBanner: ActiveOrderBanner,
    activity: MainActivity,
    activeOrder: Order
) {
    // Throws if receiptsReadyForPickup is empty or its first entry is not an Order. Only that
    // entry's interval is used, while the save below uses activeOrder's id.
    val pickupInterval: PickupInterval? =
        (activeOrderBanner.receiptsReadyForPickup[0] as Order).pickupInterval
    val intervalEnd: String? = pickupInterval?.intervalEnd
    val nullableEndMillis: Long? =
        if (intervalEnd != null) DateFormatter.parseMillis(intervalEnd) else null
    val currentTimeMillis: Long = System.currentTimeMillis()
    val diffMillis: Long?
    if (nullableEndMillis != null) {
        // This is negative when the interval end has already passed. With no end time, diffMillis
        // stays null and no countdown starts.
        diffMillis = nullableEndMillis - currentTimeMillis
    } else {
        diffMillis = null
    }
    activity.binding!!.alertBanner.binding.countdownView.visibility = 8
    if (diffMillis != null) {
        startCountdown(
            diffMillis,
            {
                val mainViewModel: MainViewModel = activity.mainViewModel()
                val orderId = activeOrder.orderId
                mainViewModel.viewModelScope.launch(
                    block = SaveScheduleContinuation(mainViewModel, orderId, null)
                )
            },
            { formatted: String ->
                val alertBanner: AlertBanner = activity.binding!!.alertBanner
                val binding = alertBanner.binding
                binding.timeText.visibility = 0
                binding.timeText.text = formatted
            }
        )
    }
}
