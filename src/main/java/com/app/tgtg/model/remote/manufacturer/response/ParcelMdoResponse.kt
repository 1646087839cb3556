/*
 * Carries the parcel categories decoded from a JSON response.
 */
package com.app.tgtg.model.remote.manufacturer.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ParcelMdoResponse(
    @SerialName("parcel_mdo_categories")
    val parcelMdoCategories: List<ParcelMdoCategory>? = null
)
