/*
 * The payment types a payment method or saved card can carry, by exact name.
 */
package com.app.tgtg.model.remote.payment

import kotlinx.serialization.Serializable

@Serializable
enum class PaymentType {
    CREDITCARD,
    BCMCCARD,
    GOOGLEPAY,
    MBWAY,
    BLIK,
    CASH_APP_PAY,
    FAKE_DOOR
}
