// Stand-in for Adyen Checkout's CardType (the Adyen SDK is not served): the card brands by their Adyen brand names.
package com.adyen.checkout.core

enum class CardType(val txVariant: String) {
    VISA("visa"),
    MASTERCARD("mc"),
    AMERICAN_EXPRESS("amex"),
    MAESTRO("maestro"),
    BCMC("bcmc"),
    DINERS("diners"),
    DISCOVER("discover"),
    JCB("jcb"),
    CARTEBANCAIRE("cartebancaire"),
    UNIONPAY("cup"),
    DANKORT("dankort");

    companion object {
        @JvmStatic
        fun getByBrandName(brand: String): CardType? = entries.firstOrNull { it.txVariant.equals(brand, ignoreCase = true) }
    }
}
