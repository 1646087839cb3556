/*
 * Deserializable abort-order reply whose optional state defaults to null when absent.
 */
package com.app.tgtg.model.remote.order.response

import com.app.tgtg.model.remote.order.AbortState
import kotlinx.serialization.Serializable

@Serializable
data class AbortOrderResponse(
    val state: AbortState? = null
)
