package com.app.tgtg.model.local

import com.adyen.checkout.core.Environment

/**
 * Keys and environments of the outside services. This build talks only to stand-ins, so every
 * value is a test one.
 */
object AppConstants {
    val adyenEnvironment: Environment = Environment.TEST
    const val adyenClientKey = "test_client_key"

    /** Google Pay's test environment (WalletConstants.ENVIRONMENT_TEST). */
    const val googlePayEnvironment = 3

    const val datadomSdkkey = "test_datadome_key"
    const val facebookId = "0"
}
