// Stand-in for Adyen Checkout's CardConfiguration (the Adyen SDK is not served).
package com.adyen.checkout.card

import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.core.CardType
import com.adyen.checkout.core.Environment

class CardConfiguration private constructor(builder: Builder) {
    val environment: Environment = builder.environment
    val clientKey: String = builder.clientKey
    val amount: Amount? = builder.amount
    val supportedCardTypes: List<CardType> = builder.supportedCardTypes
    val isStorePaymentFieldVisible: Boolean = builder.showStorePaymentField
    val addressConfiguration: AddressConfiguration = builder.addressConfiguration
    val isSubmitButtonVisible: Boolean = builder.submitButtonVisible

    /**
     * The client key is taken as given, whereas Adyen's configuration builder throws
     * CheckoutException for a key that is not valid.
     */
    class Builder(internal val environment: Environment, internal val clientKey: String) {
        internal var amount: Amount? = null
        internal var supportedCardTypes: List<CardType> = emptyList()
        internal var showStorePaymentField = true
        internal var addressConfiguration: AddressConfiguration = AddressConfiguration.None
        internal var submitButtonVisible = true

        fun setAmount(amount: Amount) = apply { this.amount = amount }
        fun setSupportedCardTypes(vararg cardTypes: CardType) = apply { supportedCardTypes = cardTypes.toList() }
        fun setShowStorePaymentField(show: Boolean) = apply { showStorePaymentField = show }
        fun setAddressConfiguration(configuration: AddressConfiguration) = apply { addressConfiguration = configuration }
        fun setSubmitButtonVisible(visible: Boolean) = apply { submitButtonVisible = visible }
        fun build() = CardConfiguration(this)
    }
}
