// Stand-in for Adyen Checkout's RedirectComponent (the Adyen SDK is not served): the redirect step of a payment; never authorises it
// (see ActionComponent).
package com.adyen.checkout.redirect

import androidx.activity.ComponentActivity
import com.adyen.checkout.components.core.ActionComponent
import com.adyen.checkout.components.core.ActionComponentCallback

class RedirectComponent private constructor(callback: ActionComponentCallback) : ActionComponent(callback, completesHere = true) {
    class Provider {
        fun get(activity: ComponentActivity, callback: ActionComponentCallback, key: String? = null) = RedirectComponent(callback)
    }

    companion object {
        @JvmField val PROVIDER = Provider()
    }
}
