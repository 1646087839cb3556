/*
 * Fades a confirmation container in over 250 ms, waits 300 ms, then plays the first 60% of a
 * Lottie confirmation animation in the binding's animation view. Because animate suspends on
 * delay, it must be called from a coroutine.
 */
package app.order.ui2

import android.view.View
import android.widget.LinearLayout
import app.util.FadeOutListener
import com.app.tgtg.databinding.OrderRedeemBottomSheetBinding
import kotlinx.coroutines.delay

internal class ConfirmationAnimator(
    private val confirmationContainer: LinearLayout,
    private val binding: OrderRedeemBottomSheetBinding
) {

    suspend fun animate() {
        confirmationContainer.apply {
            alpha = 0f
            visibility = View.VISIBLE
            animate().alpha(1f).setDuration(250L).start()
        }
        // The 300 ms wait outlasts the 250 ms fade, so the animation starts only after the
        // container is fully visible.
        delay(300)
        val animationView = binding.animationView
        val animationEnd: () -> Unit = {
            binding.animationView.cancelAnimation()
        }
        // Plays the first part of the confirmation animation
        animationView.setAnimation("order_collection_confirmed.json")
        animationView.setMinAndMaxProgress(0f, .6f)
        // The listener is added, not replaced, and cancels the animation when FadeOutListener
        // calls listenerDispose.
        animationView.addAnimatorListener(
            FadeOutListener(
                listenerDispose = {
                    animationEnd()
                }
            )
        )
        animationView.playAnimation()
    }
}
