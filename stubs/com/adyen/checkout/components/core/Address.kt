// Stand-in for Adyen Checkout's Address (the Adyen SDK is not served): the billing address a card form collects.
package com.adyen.checkout.components.core

data class Address(
    var postalCode: String? = null,
    var street: String? = null,
    var houseNumberOrName: String? = null,
    var city: String? = null,
    var country: String? = null,
)
