// Stand-in for Adyen Checkout's QRCodeComponent (the Adyen SDK is not served): the QR code step of a payment; never authorises it
// (see ActionComponent).
package com.adyen.checkout.qrcode

import androidx.activity.ComponentActivity
import com.adyen.checkout.components.core.ActionComponent
import com.adyen.checkout.components.core.ActionComponentCallback

class QRCodeComponent private constructor(callback: ActionComponentCallback) : ActionComponent(callback, completesHere = false) {
    class Provider {
        fun get(activity: ComponentActivity, callback: ActionComponentCallback, key: String? = null) = QRCodeComponent(callback)
    }

    companion object {
        @JvmField val PROVIDER = Provider()
    }
}
