// Stand-in for Adyen Checkout's MbWayView (the Adyen SDK is not served): the form view that keeps the phone number typed into it.
package com.adyen.checkout.mbway.internal.ui.view

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.widget.LinearLayout

class MbWayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var phoneNumber: String = ""
        private set

    companion object {
        /** The text-change handler of the view's input field. */
        @JvmStatic
        fun b(view: MbWayView, editable: Editable) {
            view.phoneNumber = editable.toString()
        }
    }
}
