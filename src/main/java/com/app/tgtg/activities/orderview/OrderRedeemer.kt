package com.app.tgtg.activities.orderview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import app.orderview.ui.RedeemListener

/** The redeem bar on the order screen: swiping [slider] to the end redeems through [redeemListener]. */
class OrderRedeemer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    var redeemListener: RedeemListener? = null

    val label = TextView(context).apply { gravity = Gravity.CENTER }
    val slider = OrderSwiper(context)

    /** The tap-to-collect button, shown instead of the slider where swiping is not offered. */
    val collectButton = android.widget.Button(context).apply { visibility = GONE }

    val binding = Binding(slider, label, collectButton)

    init {
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(slider, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(collectButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** The redeemer's views under the names the order screens use. */
    class Binding(val slideCollect: OrderSwiper, val collectHint: TextView, val btnCollect: android.widget.Button)

    fun setText(text: CharSequence?) {
        label.text = text
    }
}
