/*
 * Builds the payment providers, each with the payment types it may use, that a payment-methods
 * request sends to the backend.
 */
package com.app.tgtg.model.local

import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.payment.PaymentType
import com.app.tgtg.model.remote.payment.request.PaymentMethodsRequestItem

/** The payment providers and types this app can take payments with. */
object SupportedPaymentProviderConstant {

    /**
     * Builds a new list on each call. ADYEN gets every PaymentType name except FAKE_DOOR, and the
     * other two get an empty list.
     */
    fun getSupportedPaymentMethods(): ArrayList<PaymentMethodsRequestItem> = arrayListOf(
        PaymentMethodsRequestItem(PaymentProvider.ADYEN.name, PaymentType.entries.filter { it != PaymentType.FAKE_DOOR }.map { it.name }),
        PaymentMethodsRequestItem(PaymentProvider.SATISPAY.name, emptyList()),
        PaymentMethodsRequestItem(PaymentProvider.CHARITY.name, emptyList())
    )
}
