// Stand-in for Adyen Checkout's BlikView (the Adyen SDK is not served): the form view that keeps the BLIK code typed into it.
package com.adyen.checkout.blik.internal.ui.view

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.widget.LinearLayout

class BlikView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var blikCode: String = ""
        private set

    companion object {
        /** The text-change handler of the view's input field. */
        @JvmStatic
        fun b(view: BlikView, editable: Editable) {
            view.blikCode = editable.toString()
        }
    }
}
