// Stand-in for Adyen Checkout's card AddressConfiguration (the Adyen SDK is not served).
package com.adyen.checkout.card

sealed class AddressConfiguration {
    object None : AddressConfiguration()
    class PostalCode(val addressFieldPolicy: CardAddressFieldPolicy = CardAddressFieldPolicy.Required()) : AddressConfiguration()

    sealed class CardAddressFieldPolicy {
        class Required : CardAddressFieldPolicy()
        class Optional : CardAddressFieldPolicy()
    }
}
