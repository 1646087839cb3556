package com.app.tgtg.model.remote.user.response

import com.app.tgtg.model.remote.AddressFieldSpec
import com.app.tgtg.model.remote.user.requests.UserAddress
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The user's saved addresses and how the country's address form is to be filled in. */
@Serializable
data class GetAddressesResponse(
    @SerialName("addresses")
    val addresses: List<UserAddress?>? = null,
    @SerialName("address_field_requirements")
    val addressFieldRequirements: List<AddressFieldSpec>? = null
)
