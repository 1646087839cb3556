/*
 * Names the kinds of change to an order that an update can report.
 */
package com.app.tgtg.model.remote.order

import kotlinx.serialization.Serializable

@Serializable
enum class UpdateNotificationType {
    PICKUP_WINDOW_CHANGED,
    INVENTORY_CHANGED,
    CANCELLED_BY_STORE,
    CANCELLED_BY_CHARITY
}
