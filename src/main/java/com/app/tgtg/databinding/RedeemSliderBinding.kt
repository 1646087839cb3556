/*
 * Binds the redeem slider layout to its one required OrderSwiper; inflate builds the layout and
 * binds it.
 */
package com.app.tgtg.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R
import com.app.tgtg.activities.orderview.OrderSwiper

/** Binding of redeem_slider: the slide-to-redeem control. */
class RedeemSliderBinding(private val rootView: View, val redeemSlider: OrderSwiper) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): RedeemSliderBinding {
            // If the view is missing, the error names the id's resource.
            val slider = view.findViewById<OrderSwiper>(R.id.redeem_slider)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.redeem_slider))
            return RedeemSliderBinding(view, slider)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RedeemSliderBinding {
            val view = inflater.inflate(R.layout.redeem_slider, parent, false)
            // When attachToParent is true, a null parent makes the !! throw.
            if (attachToParent) parent!!.addView(view)
            return bind(view)
        }
    }
}
