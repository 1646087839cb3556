/*
 * Builds the special reward redeemer binding by hand, in the same shape as a generated
 * view-binding inflate function, so it can be passed wherever that three-argument inflater is
 * expected.
 */
package app.rewards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.app.tgtg.R
import com.app.tgtg.activities.orderview.OrderSwiper
import com.app.tgtg.databinding.SpecialRewardRedeemerViewBinding

internal object RedeemerViewInflater : Function3<LayoutInflater, ViewGroup?, Boolean, SpecialRewardRedeemerViewBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SpecialRewardRedeemerViewBinding {
        // The layout is inflated without attaching, and is added to the parent only when attach is
        // true. In that case parent must be non-null, or !! throws.
        val view = inflater.inflate(R.layout.special_reward_redeemer_view, parent, false)
        if (attach) parent!!.addView(view)
        // This cast requires the layout's root to be a ConstraintLayout. Any other root type
        // throws ClassCastException.
        val layout = view as ConstraintLayout
        // A layout without the swiper fails here with an exception naming the missing resource,
        // instead of returning a binding that has a null child.
        val swiper = ViewBindings.findChildViewById<OrderSwiper>(view, R.id.swiper) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.swiper)}")
        return SpecialRewardRedeemerViewBinding(layout, swiper)
    }
}
