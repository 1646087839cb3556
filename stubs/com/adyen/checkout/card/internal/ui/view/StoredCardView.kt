// Stand-in for Adyen Checkout's StoredCardView (the Adyen SDK is not served): the form view that keeps the security code typed into it.
package com.adyen.checkout.card.internal.ui.view

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.widget.LinearLayout

class StoredCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var securityCode: String = ""
        private set

    companion object {
        /** The text-change handler of the view's input field. */
        @JvmStatic
        fun a(view: StoredCardView, editable: Editable) {
            view.securityCode = editable.toString()
        }
    }
}
