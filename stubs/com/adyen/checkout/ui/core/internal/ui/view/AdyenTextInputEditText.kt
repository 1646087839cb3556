// Stand-in for Adyen Checkout's AdyenTextInputEditText (the Adyen SDK is not served): a text field that reports
// each change to its listener.
package com.adyen.checkout.ui.core.internal.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class AdyenTextInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    fun interface Listener {
        fun onTextChanged(editable: Editable)
    }

    private var listener: Listener? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                listener?.onTextChanged(s)
            }
        })
    }

    fun setOnChangeListener(listener: Listener) {
        this.listener = listener
    }
}
