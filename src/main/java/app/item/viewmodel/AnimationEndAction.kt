/*
 * Runs when a view animation ends, with the branch chosen by kind. Kind 0 reveals the bottom
 * navigation, and shows its shadow only while no FOMO banner is showing. Any other kind prepares
 * the FOMO banner and slides it up. Both branches read the same showFomo/fomoClosed pair, so the
 * shadow and the banner are never both shown by this code.
 */
package app.item.viewmodel

import android.view.View
import android.view.animation.Animation
import app.databinding.ItemViewBinding
import app.location.MultiModeAnimatorListener
import app.util.AppUtils
import com.app.tgtg.activities.itemview.ItemViewActivity

class AnimationEndAction(private val activity: ItemViewActivity, private val binding: ItemViewBinding, private val kind: Int) : Function1<Animation, Unit> {
    override fun invoke(animation: Animation) {
        handleAnimationEnd(animation)
    }

    fun handleAnimationEnd(animation: Animation) {
        when (kind) {
            0 -> { // Shows the bottom navigation
                // The shadow appears only when FOMO is off or was closed, and the navigation
                // layout appears either way.
                if (!activity.viewModel.showFomo || activity.viewModel.fomoClosed)
                    binding.bottomNavShadow.visibility = View.VISIBLE
                binding.bottomNavLayout.visibility = View.VISIBLE
            }

            else -> { // Slides in the FOMO banner
                // This is the same test as kind 0, inverted: the banner slides in only when FOMO
                // is on and not closed.
                if (!activity.viewModel.showFomo || activity.viewModel.fomoClosed)
                    return

                val fomo = binding.fomoText

                // The text starts transparent and 26 dp to the left, while its layout moves up by
                // the same 26 dp.
                fomo.alpha = 0f
                fomo.translationX = -AppUtils.dpToPx(26).toFloat()

                binding.fomoLayout.visibility = View.VISIBLE

                activity.binding.fomoLayout.animate()
                    .translationYBy(-AppUtils.dpToPx(26).toFloat())
                    .setListener(MultiModeAnimatorListener(activity)).setDuration(300).start()
            }
        }
    }
}
