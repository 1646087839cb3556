/*
 * Animates a sold-out module's container height by 62 dp, shrinking it when soldOut is true and
 * growing it otherwise. A BOTTOM_SHEET_SHOW instance only posts a BUTTON_POSITION_ANIM copy to the
 * activity's UI thread, and that copy runs the animation with SoldOutAnimatorListener attached.
 */
package app.itemview

import android.animation.ValueAnimator
import animation.ItemWrapper as AnimationUpdateDispatcher
import app.util.AppUtils
import com.app.tgtg.activities.itemview.modules.SoldOutStateModuleView

class SoldOutStateRunnable(
    val soldOutModule: SoldOutStateModuleView,
    val soldOut: Boolean,
    val runnableType: Int) : Runnable {

    override fun run() {
        when (runnableType) {
            // If no activity is found from the context, the safe call drops the request and
            // nothing animates.
            BOTTOM_SHEET_SHOW -> {
                (AppUtils.findActivity(soldOutModule.context))?.runOnUiThread(SoldOutStateRunnable(soldOutModule, soldOut, BUTTON_POSITION_ANIM))
            }
            else -> {
                soldOutModule.binding.clSoldOutFavView.requestLayout()

                // Example: with a 500 px container and 62 dp equal to 124 px, the height goes from
                // 500 to 376 when sold out and from 500 to 624 otherwise.
                ValueAnimator.ofInt(
                    soldOutModule.binding.soldOutContainer.height,
                    if (soldOut) soldOutModule.binding.soldOutContainer.height - AppUtils.dpToPx(
                        62
                    ) else soldOutModule.binding.soldOutContainer.height + AppUtils.dpToPx(62)
                ).apply {
                    addUpdateListener(AnimationUpdateDispatcher(soldOutModule, 3))
                    addListener(
                        SoldOutAnimatorListener(
                            soldOutModule,
                            soldOut
                        )
                    )
                    startDelay = if (soldOut) 250 else 100
                    duration = 250
                    start()
                }
            }
        }
    }

    companion object {
        const val BOTTOM_SHEET_SHOW = 0
        const val BUTTON_POSITION_ANIM = 1
    }
}
