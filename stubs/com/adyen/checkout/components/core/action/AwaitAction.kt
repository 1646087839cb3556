// Stand-in for Adyen Checkout's AwaitAction (the Adyen SDK is not served).
package com.adyen.checkout.components.core.action

import kotlinx.parcelize.Parcelize

@Parcelize
data class AwaitAction(
    override var type: String? = ACTION_TYPE,
    override var paymentData: String? = null,
    override var paymentMethodType: String? = null,
) : Action() {
    companion object {
        const val ACTION_TYPE = "await"
    }
}
