/*
 * Deserializable cancel-order reply carrying an optional state that defaults to null.
 */
package com.app.tgtg.model.remote.order.response

import com.app.tgtg.model.remote.order.CancelOrderErrorStateSerializer
import com.app.tgtg.model.remote.order.CancelOrderState
import kotlinx.serialization.Serializable

/**
 * The state field goes through CancelOrderErrorStateSerializer rather than its type's default
 * serializer.
 */
@Serializable
data class CancelOrderResponse(
    @Serializable(with = CancelOrderErrorStateSerializer::class)
    val state: CancelOrderState? = null
)
