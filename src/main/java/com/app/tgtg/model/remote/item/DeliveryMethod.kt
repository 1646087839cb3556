/*
 * Ways a store hands over orders, decoded from JSON by constant name.
 */
package com.app.tgtg.model.remote.item

import kotlinx.serialization.Serializable

@Serializable
enum class DeliveryMethod {
    HOME,
    PICKUP,
    HOME_AND_PICKUP,
    PARCEL_DELIVERY,
    HOME_DELIVERY
}
