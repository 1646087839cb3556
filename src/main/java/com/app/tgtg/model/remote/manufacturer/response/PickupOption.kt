/*
 * Models one parcel pickup choice decoded with kotlinx.serialization, mapping snake_case JSON keys
 * to properties.
 */
package com.app.tgtg.model.remote.manufacturer.response

import com.app.tgtg.model.remote.ParcelPickupOptionId
import com.app.tgtg.model.remote.payment.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only pickupOptionId must be present; selected reads the key "selected" and defaults to false,
 * stays mutable after decoding, and every nullable field becomes null when its key is absent.
 */
@Serializable
data class PickupOption(
    var selected: Boolean = false,
    @SerialName("pickup_option_id")
    val pickupOptionId: ParcelPickupOptionId,
    @SerialName("provider_icon_url")
    val providerIconUrl: String? = null,
    @SerialName("pickup_distance")
    val pickupDistance: String? = null,
    @SerialName("delivery_price")
    val deliveryPrice: Price? = null,
    @SerialName("pickup_info_list")
    val pickupInfo: List<PickupInfo>? = null
)
