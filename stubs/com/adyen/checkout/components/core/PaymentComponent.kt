// Stand-in for Adyen Checkout's payment components (the Adyen SDK is not served): a form whose submit answers
// declined unless a test set StandInPayments.approvedDetails.
package com.adyen.checkout.components.core

import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails
import com.adyen.checkout.core.CheckoutException

abstract class PaymentComponent(
    val paymentMethodType: String?,
    private val callback: ComponentCallback<*>,
    val amount: Amount?,
) {
    protected abstract fun createState(details: PaymentMethodDetails): Any

    fun submit() {
        @Suppress("UNCHECKED_CAST")
        val target = callback as ComponentCallback<Any>
        val details = StandInPayments.approvedDetails
        if (details == null) {
            target.onError(ComponentError(CheckoutException(StandInPayments.DECLINED)))
        } else {
            target.onSubmit(createState(details))
        }
    }
}

abstract class GenericPaymentComponent(type: String?, callback: ComponentCallback<*>, amount: Amount?) :
    PaymentComponent(type, callback, amount) {
    override fun createState(details: PaymentMethodDetails): Any =
        GenericComponentState(PaymentComponentData(details, false, null, amount), isInputValid = true, isReady = true)
}
