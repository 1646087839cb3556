/*
 * Runs a one-second-tick countdown in one of two modes chosen by kind. Kind 0 writes the remaining
 * mm:ss into the action button's label, and when the timer finishes it waits one second on the
 * activity's lifecycle scope before refreshing the view model. Any other kind writes the same
 * mm:ss into the FOMO text, and when the timer finishes it slides the banner and the bottom
 * navigation shadow down over 500 ms. The secondary constructor turns an end date into a
 * non-negative remaining duration, so a past or null end calls onFinish almost at once.
 */
package app.item.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import app.util.AppUtils
import app.util.FadeOutListener
import callbacks.EventConsumer
import com.app.tgtg.R
import com.app.tgtg.activities.itemview.ItemViewActivity
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CountdownTimer(millisInFuture: Long, private val activity: ItemViewActivity, private val kind: Int) : CountDownTimer(millisInFuture, 1000L) {
    /** Counts down to [endDate]; an end already past (or missing) finishes at once. */
    constructor(endDate: java.util.Date?, activity: ItemViewActivity, kind: Int) :
        this(((endDate?.time ?: 0L) - System.currentTimeMillis()).coerceAtLeast(0L), activity, kind)

    override fun onFinish() {
        when (kind) {
            0 -> {
                // The coroutine is tied to the activity's lifecycle, so the delayed refresh is
                // cancelled if that lifecycle ends first.
                activity.lifecycleScope.launch {
                    delay(1000)
                    activity.viewModel.refresh()
                }
            }

            else -> {
                // The shadow moves down by the banner's full measured height, while the banner
                // itself moves down only 26 dp, undoing the 26 dp slide-up in AnimationEndAction.
                activity.binding.bottomNavShadow.animate()
                    .translationYBy(activity.binding.fomoLayout.measuredHeight.toFloat())
                    .setDuration(500L).start()

                val fomoAnimator = activity.binding.fomoLayout.animate()
                    .translationYBy(AppUtils.dpToPx(26).toFloat())
                val fadeOutListener = FadeOutListener()
                // EventConsumer kind 1 is attached as the fade-out listener's end action and runs
                // after the 500 ms slide.
                fadeOutListener.onEnd = EventConsumer(activity, 1)
                fomoAnimator.setListener(fadeOutListener)
                    .setDuration(500L).start()
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            0 -> {
                // Whole hours are dropped from the display. For example, 3,725,000 ms gives 62
                // minutes minus 60 = 2 and 3,725 seconds minus 3,720 = 5, shown as "02:05".
                val timeLeftFormatted = String.format(
                    Locale.getDefault(), "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                )

                // The mm:ss string fills the placeholder in the action_processing resource string.
                activity.binding.actionButton.text = String.format(activity.getString(R.string.action_processing), timeLeftFormatted)
            }
            else -> {
                // This uses the same hour-dropping mm:ss formula as kind 0, but it fills
                // fomo_content instead.
                val timeLeftFormatted = String.format(
                    Locale.getDefault(), "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )

                activity.binding.fomoText.text = String.format(activity.getString(R.string.fomo_content), timeLeftFormatted)
            }
        }
    }
}
