/*
 * Listens to the sold-out height animation. Only when soldOut is false, meaning the container
 * grows, it shows the favorite view as the animation starts; the other events do nothing.
 */
package app.itemview

import android.animation.Animator
import android.view.View
import com.app.tgtg.activities.itemview.modules.SoldOutStateModuleView

class SoldOutAnimatorListener(val soldOutModule: SoldOutStateModuleView, val soldOut: Boolean) :
    Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        if(!soldOut) {
            soldOutModule.binding.clSoldOutFavView.visibility = View.VISIBLE
        }
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
}
