// Stand-in for Adyen Checkout's AwaitComponent (the Adyen SDK is not served): the await step of a payment; never authorises it
// (see ActionComponent).
package com.adyen.checkout.await

import androidx.activity.ComponentActivity
import com.adyen.checkout.components.core.ActionComponent
import com.adyen.checkout.components.core.ActionComponentCallback

class AwaitComponent private constructor(callback: ActionComponentCallback) : ActionComponent(callback, completesHere = false) {
    class Provider {
        fun get(activity: ComponentActivity, callback: ActionComponentCallback, key: String? = null) = AwaitComponent(callback)
    }

    companion object {
        @JvmField val PROVIDER = Provider()
    }
}
