/*
 * Serializable body carrying a nullable country id under the key country_id.
 */
package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetAddressesRequest(
    @SerialName("country_id") val countryId: String?
)
