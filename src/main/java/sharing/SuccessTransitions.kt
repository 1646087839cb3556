package sharing

import android.transition.Transition
import android.widget.ImageView
import com.app.tgtg.activities.postpurchase.success.purchase.PurchaseSuccessFragment

/**
 * The end of the success screen's transitions: kind 1 (the success transition) makes the screen
 * ready and shows the share popup if the recommended item has come; kind 0 (the rate transition)
 * fades the continue button in.
 */
class SuccessTransitionListener(
    private val fragment: PurchaseSuccessFragment,
    private val kind: Int,
) : Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) {
        when (kind) {
            1 -> {
                fragment.isReady = true
                if (fragment.item != null) fragment.showSharePopup()
            }
            else -> fragment.fadeInButton()
        }
    }

    override fun onTransitionStart(transition: Transition) = Unit

    override fun onTransitionCancel(transition: Transition) = Unit

    override fun onTransitionPause(transition: Transition) = Unit

    override fun onTransitionResume(transition: Transition) = Unit
}

/** The highlighted cover image pulses once to draw the eye. */
internal fun PurchaseSuccessFragment.startImageAnimation(image: ImageView) {
    image.animate().scaleX(1.1f).scaleY(1.1f).setDuration(300).withEndAction {
        image.animate().scaleX(1f).scaleY(1f).setDuration(300)
    }
}
