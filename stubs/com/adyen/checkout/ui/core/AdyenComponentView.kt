// Stand-in for Adyen Checkout's AdyenComponentView (the Adyen SDK is not served): holds a payment form; its
// one button submits the form, which declines unless a test approved it (see StandInPayments).
package com.adyen.checkout.ui.core

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.adyen.checkout.components.core.PaymentComponent

class AdyenComponentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    var component: PaymentComponent? = null
        private set

    fun attach(component: PaymentComponent, lifecycleOwner: LifecycleOwner) {
        this.component = component
        removeAllViews()
        addView(Button(context).apply {
            text = "Pay"
            setOnClickListener { component.submit() }
        })
    }
}
