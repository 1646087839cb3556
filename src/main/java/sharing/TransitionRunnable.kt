/*
 * Plays an inflated transition into the given scene. Variant 0 uses the success transition with a
 * SuccessTransitionListener of variant 1; any other variant uses the rate transition with listener
 * variant 0. Because it calls requireContext, it must run while the fragment is attached.
 */
package sharing

import android.transition.Scene
import android.transition.TransitionInflater
import android.transition.TransitionManager
import com.app.tgtg.R
import com.app.tgtg.activities.postpurchase.success.purchase.PurchaseSuccessFragment

class TransitionRunnable(
        private val fragment: PurchaseSuccessFragment,
        private val scene: Scene,
        private val variant: Int
) : Runnable {

    override fun run() {
        when (variant) {
            0 -> {
                val transition = TransitionInflater
                        .from(fragment.requireContext())
                        .inflateTransition(R.transition.tran_success)
                transition.addListener(SuccessTransitionListener(fragment, 1))
                TransitionManager.go(scene, transition)
            }

            else -> {
                val transition = TransitionInflater
                        .from(fragment.requireContext())
                        .inflateTransition(R.transition.tran_rate)
                // Passing false removes this id from the excluded-children list, so the children
                // of this view take part in the transition again.
                transition.excludeChildren(R.id.container_cover, false)
                transition.addListener(SuccessTransitionListener(fragment, 0))
                TransitionManager.go(scene, transition)
            }
        }
    }
}
