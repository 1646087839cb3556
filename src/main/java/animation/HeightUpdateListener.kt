package animation

import android.animation.ValueAnimator
import com.app.tgtg.activities.itemview.ItemViewActivity

/**
 * Applies one tick of [animator] to a view's height. [kind] 1: the item screen's bottom sheet
 * ([target] is the ItemViewActivity), whose height follows the animated Float value.
 */
class HeightUpdateListener(private val kind: Int, private val target: Any, private val animator: ValueAnimator) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            1 -> {
                val sheet = (target as ItemViewActivity).binding.bottomSheet
                val params = sheet.layoutParams ?: return
                params.height = (animator.animatedValue as Float).toInt()
                sheet.layoutParams = params
            }
            else -> throw IllegalArgumentException("Unknown height animation $kind")
        }
    }
}
