// Stand-in for Adyen Checkout's action components (the Adyen SDK is not served): the next step of a payment.
// Steps that need the shopper's bank or card issuer (redirect, 3-D Secure) cannot complete here and report an
// error; waiting steps (QR code, await) leave the payment pending for the backend's status to decide.
package com.adyen.checkout.components.core

import android.app.Activity
import com.adyen.checkout.components.core.action.Action
import com.adyen.checkout.core.CheckoutException

abstract class ActionComponent(private val callback: ActionComponentCallback, private val completesHere: Boolean) {
    var action: Action? = null
        private set

    fun handleAction(action: Action, activity: Activity) {
        this.action = action
        if (completesHere) {
            callback.onError(ComponentError(CheckoutException("${action.type} was not authorised: no payment provider is connected")))
        }
    }
}
