/*
 * Holds a country as an ISO code and a display name, both optional.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoded from JSON and parcelled through Parcelize.
 */
@Parcelize
@Serializable
data class PickupCountry(
    @SerialName("iso_code")
    val isoCode: String? = null,
    @SerialName("name")
    val countryName: String? = null
) : Parcelable
