package calnorix

import android.animation.Animator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.util.Consumer

class NpsAnimationEndConsumer(
    val view: View,
    val translationX: Float
) : Consumer<Animator> {
    override fun accept(anim: Animator) {
        // Hide the view and undo its translation so it can be shown again later
        view.clearAnimation()
        view.visibility = View.GONE
        // Moving back by the same distance with zero duration restores the original position while
        // the view is hidden.
        view.animate().translationXBy(translationX).setDuration(0)
            .setInterpolator(AccelerateDecelerateInterpolator()).start()
    }
}
