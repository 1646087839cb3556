/*
 * Names the states that one payment of an order can reach, matched by name.
 */
package com.app.tgtg.model.remote.order

import kotlinx.serialization.Serializable

@Serializable
enum class PaymentStatus {
    AUTHORIZED,
    CAPTURED,
    FAILED,
    ABORTED,
    USER_ABORTED
}
