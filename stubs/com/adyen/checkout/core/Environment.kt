// Stand-in for Adyen Checkout's Environment (the Adyen SDK is not served): names the checkout endpoint; nothing is called.
package com.adyen.checkout.core

class Environment private constructor(val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val TEST = Environment("test")
        @JvmField val EUROPE = Environment("live-europe")
        @JvmField val UNITED_STATES = Environment("live-us")
        @JvmField val AUSTRALIA = Environment("live-australia")
    }
}
