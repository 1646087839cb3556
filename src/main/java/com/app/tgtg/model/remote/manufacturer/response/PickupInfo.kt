/*
 * Holds pickup title, subtitle and body texts from snake_case JSON keys; each defaults to null
 * when its key is missing.
 */
package com.app.tgtg.model.remote.manufacturer.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PickupInfo(
    @SerialName("pickup_title")
    val pickupTitle: String? = null,
    @SerialName("pickup_subtitle")
    val pickupSubtitle: String? = null,
    @SerialName("pickup_body")
    val pickupBody: String? = null
)
