/*
 * Names the states an order can be in, matched by exact name; CANCELLED and CANCELED are separate
 * entries, so checks must cover both.
 */
package com.app.tgtg.model.remote.order

import kotlinx.serialization.Serializable

@Serializable
enum class OrderState {
    ACTIVE,
    COLLECTION_OFFERED,
    COLLECTION_DELEGATED,
    SHIPPED,
    DELIVERED,
    REDEEMED,
    UNREDEEMED,
    NOT_COLLECTED,
    COLLECTED,
    REFUNDED,
    AUTO_REFUNDED,
    REFUNDED_OR_CANCELLED,
    CANCELLED,
    CANCELED,
    CANCELED_BY_STORE,
    DECLINED,
    EXPIRED,
    UNKNOWN
}
