// Stand-in for Adyen Checkout's Adyen3DS2Component (the Adyen SDK is not served): the 3-D Secure 2 step of a payment; never authorises it
// (see ActionComponent).
package com.adyen.checkout.adyen3ds2

import androidx.activity.ComponentActivity
import com.adyen.checkout.components.core.ActionComponent
import com.adyen.checkout.components.core.ActionComponentCallback

class Adyen3DS2Component private constructor(callback: ActionComponentCallback) : ActionComponent(callback, completesHere = true) {
    class Provider {
        fun get(activity: ComponentActivity, callback: ActionComponentCallback, key: String? = null) = Adyen3DS2Component(callback)
    }

    companion object {
        @JvmField val PROVIDER = Provider()
    }
}
