/*
 * Keeps the activity's alert banner showing a pickup message. Each pass reads the current time and
 * picks one of three texts: time left until the interval starts, time left until it ends, or a
 * fixed text with the formatted end time once both have passed. It then waits one second and
 * repeats.
 */
package app.home

import app.util.DateFormatter
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.customview.AlertBanner
import com.app.tgtg.model.remote.order.Order
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

// Refreshes the alert banner message every second while the pickup is within 30 minutes
suspend fun CoroutineScope.startPickupBanner(
    durationTimeout: Long,
    durationMillis: Long,
    endMillis: Long,
    activity: MainActivity,
    activeOrder: Order
) {
    // durationTimeout is read as seconds and truncated to whole minutes, so 1859 passes (30) and
    // 1860 fails (31). The body never changes it, so once the loop is entered it keeps going until
    // the coroutine is cancelled at delay.
    while (TimeUnit.SECONDS.toMinutes(durationTimeout) <= TimeUnit.MINUTES.toMinutes(30L)) {
        val now: Long = DateFormatter.currentTimeMillis()
        // Whole seconds left until durationMillis, truncated: 90,500 ms gives 90. Anything under
        // 1,000 ms gives 0, which drops to the next branch.
        val startSeconds: Long =
            TimeUnit.MILLISECONDS.toSeconds(durationMillis - now)
        val endSeconds: Long =
            TimeUnit.MILLISECONDS.toSeconds(endMillis - now)
        if (startSeconds > 0L) {
            val alertBanner: AlertBanner = activity.binding!!.alertBanner
            val startText: String = activeOrder.pickupInterval?.intervalStart!!
            alertBanner.setMessage(
                MainActivity.formatCountdown(
                    activity,
                    startSeconds,
                    startText,
                    2132017235,
                    2132017236,
                    2132017234,
                    2131886082
                )
            )
        } else if (endSeconds > 0L) {
            val alertBanner: AlertBanner = activity.binding!!.alertBanner
            // This is reached only after the start has passed, and it throws if the pickup
            // interval or its end is null.
            val endText: String = activeOrder.pickupInterval!!.intervalEnd!!
            alertBanner.setMessage(
                MainActivity.formatCountdown(
                    activity,
                    endSeconds,
                    endText,
                    2132017232,
                    2132017233,
                    -1,
                    2131886081
                )
            )
        } else {
            val alertBanner: AlertBanner = activity.binding!!.alertBanner
            val remainingText: String = activity.getResources().getString(
                2132017231,
                DateFormatter.formatEndTime(
                    activity,
                    activeOrder.pickupInterval!!.intervalEnd!!
                )
            )
            alertBanner.setMessage(remainingText)
        }
        delay(1000L)
    }
}
