package app.payment.dialog

import android.animation.Animator
import android.view.View
import androidx.core.util.Consumer
import com.app.tgtg.R

class BackgroundAnimEndConsumer
/**
 * @param view The view whose background is set.
 * @param active Flag indicating whether the favorite action is active or not.
 */
    (val view: View, val active: Boolean) : Consumer<Animator> {

    override fun accept(animator: Animator) {
        // The drawable depends only on the flag fixed at construction, so one instance always
        // applies the same background.
        val i = if (active) R.drawable.btn_favorite_active else R.drawable.btn_favorite_inactive

        view.setBackgroundResource(i)
    }
}
