package app.popup

import android.view.View
import android.view.animation.LinearInterpolator
import app.databinding.MainViewBinding
import app.userstate.AppPreferences
import kotlin.jvm.internal.Ref

/**
 * Posted by [ActiveOrderBanner.updateBanner] after its delay: shows the alert banner and fades in
 * the tooltip that was prepared at alpha 0. [hideSubtitle] is read when this runs.
 */
class ActivityTransitions(
    private val mainViewBinding: MainViewBinding,
    private val transitionToParcel: Boolean,
    private val hideSubtitle: Ref.BooleanRef,
    private val banner: ActiveOrderBanner,
) : Runnable {
    override fun run() {
        if (!banner.isVisible) return
        val alertBanner = mainViewBinding.alertBanner
        alertBanner.visibility = View.VISIBLE
        alertBanner.alpha = 0f
        alertBanner.animate().alpha(1f).setInterpolator(LinearInterpolator()).setDuration(400L).start()

        val tooltip = mainViewBinding.solbeNia.tooltip
        if (tooltip.visibility == View.VISIBLE) {
            val startY = tooltip.translationY
            tooltip.translationY = if (transitionToParcel) startY + tooltip.height / 4f else startY
            tooltip.animate()
                .alpha(1f)
                .translationY(startY)
                .setInterpolator(LinearInterpolator())
                .setDuration(400L)
                .start()
            // A tooltip shown without its subtitle is the "collections ready" one: seen once is enough.
            if (hideSubtitle.element) AppPreferences.setTooltipSeen(hasSeen = true)
        }
    }
}
