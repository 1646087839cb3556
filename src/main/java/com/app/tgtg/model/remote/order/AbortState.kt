/*
 * Abort outcome, serialized by each constant's exact name.
 */
package com.app.tgtg.model.remote.order

import kotlinx.serialization.Serializable

@Serializable
enum class AbortState {
    SUCCESS,
    ALREADY_ABORTED,
    CANNOT_ABORT_PAID_ORDER
}
