/*
 * Binds the redeem bottom sheet: the redeemer, the confirmation container and the animation view.
 * bind looks each one up through required, and inflate builds the layout and binds it.
 */
package com.app.tgtg.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.R
import com.app.tgtg.activities.orderview.OrderRedeemer

/** Binding of order_redeem_bottom_sheet: the redeem bar and the confirmation animation shown after it. */
class OrderRedeemBottomSheetBinding(
    private val rootView: View,
    val redeemer: OrderRedeemer,
    val confirmationContainer: LinearLayout,
    val animationView: LottieAnimationView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): OrderRedeemBottomSheetBinding = OrderRedeemBottomSheetBinding(
            view,
            required(view, R.id.order_redeemer),
            required(view, R.id.confirmation_container),
            required(view, R.id.animation_view),
        )

        /**
         * The type is inferred from the constructor parameter, so a view of another class fails
         * only at the cast. A missing id throws NullPointerException naming the resource.
         */
        private fun <T : View> required(view: View, id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OrderRedeemBottomSheetBinding {
            val view = inflater.inflate(R.layout.order_redeem_bottom_sheet, parent, false)
            // When attachToParent is true, parent must not be null, or the !! throws.
            if (attachToParent) parent!!.addView(view)
            return bind(view)
        }
    }
}
