package com.app.tgtg.model.remote.brief

import kotlinx.serialization.Serializable

/** What changed on an order since the user last saw it. */
@Serializable
enum class BriefOrderChangeState {
    TIME_CHANGED,
    CANCELLED,
    REFUNDED,
    DELEGATE_ACCEPTED,
    DELEGATED_FULFILLED,
    DELEGATED_CANCELLED,
    DELEGATED_RETURNED,
    DELEGATED_TIME_RETURNED
}
