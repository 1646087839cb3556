/*
 * Serializable request with a required country id and store name, sent under snake_case JSON keys.
 */
package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SelfOnboardRequest(
    @SerialName("country_id")
    val countryId: String,
    @SerialName("store_name")
    val storeName: String
)
