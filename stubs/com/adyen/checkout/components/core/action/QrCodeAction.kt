// Stand-in for Adyen Checkout's QrCodeAction (the Adyen SDK is not served).
package com.adyen.checkout.components.core.action

import kotlinx.parcelize.Parcelize

@Parcelize
data class QrCodeAction(
    override var type: String? = ACTION_TYPE,
    override var paymentData: String? = null,
    override var paymentMethodType: String? = null,
    var qrCodeData: String? = null,
    var url: String? = null,
) : Action() {
    companion object {
        const val ACTION_TYPE = "qrCode"
    }
}
