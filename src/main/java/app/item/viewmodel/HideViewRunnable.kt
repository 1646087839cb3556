/*
 * Hides a ConstraintLayout according to type: type 0 starts a 400 ms fade to alpha 0 and a 40 px
 * upward slide after a 3000 ms delay, and any other type sets visibility to 8 straight away.
 */
package app.item.viewmodel

import androidx.constraintlayout.widget.ConstraintLayout

class HideViewRunnable(
    private val view: ConstraintLayout,
    private val type: Int,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // Fades the view out after a delay and hides it when done
                val animator = view.animate()
                animator.setDuration(400L)
                animator.alpha(0.0f)
                animator.translationY(-40.0f)
                animator.setStartDelay(3000L)
                // Chains a type 1 runnable, so the visibility changes only after the fade has
                // finished.
                animator.withEndAction(HideViewRunnable(view, 1))
                animator.start()
            }
            1 -> {
                view.visibility = 8
            }
            else -> {
                view.visibility = 8
            }
        }
    }
}
