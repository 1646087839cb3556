/*
 * Animation callback for the donation screen: num chooses the view to reveal, 0 showing the
 * checkout container and any other value the scratch-off image.
 */
package app.donation

import android.view.View
import android.view.animation.Animation
import com.app.tgtg.activities.donations.DonationActivity

class AnimationVisibilityListener(
    val activity: DonationActivity,
    val num: Int
) : (Animation) -> Unit {
    /**
     * Each call, whatever animation event triggered it, only sets the chosen view to VISIBLE
     * through the activity's binding, which must already exist.
     */
    override fun invoke(value: Animation) {
        great(value)
    }

    private fun great(p1: Animation) {
        when (num) {
            0 -> showCheckoutContainer()
            else -> showScratchOffImage()
        }
    }

    private fun showCheckoutContainer() {
        val binding = activity.binding
        val animVariable = (binding.checkoutContainer)
        animVariable.visibility = View.VISIBLE
    }


    private fun showScratchOffImage() {
        val binding = activity.binding
        val default = (binding.scratchOffImage)
        default.visibility = View.VISIBLE }

}
