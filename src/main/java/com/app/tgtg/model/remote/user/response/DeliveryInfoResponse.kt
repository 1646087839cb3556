/*
 * Kotlinx-serializable delivery info payload whose optional address is read from the JSON key
 * default_delivery_address and stays null when that key is absent.
 */
package com.app.tgtg.model.remote.user.response

import com.app.tgtg.model.remote.user.requests.UserAddress
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryInfoResponse(
    @SerialName("default_delivery_address")
    var defaultDeliveryAddress: UserAddress? = null
)
