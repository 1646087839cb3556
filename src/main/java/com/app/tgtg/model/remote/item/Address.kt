/*
 * Holds a postal address from the backend, decoded from JSON and parcelled through Parcelize.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so keys missing from the JSON object decode to null.
 */
@Parcelize
@Serializable
data class Address(
    @SerialName("address_line")
    val streetAddress: String? = null,
    @SerialName("city")
    val city: String? = null,
    @SerialName("country")
    val pickupCountry: PickupCountry? = null,
    @SerialName("county")
    val county: String? = null,
    @SerialName("postal_code")
    val postalCode: String? = null,
    @SerialName("state_or_province")
    val stateOrProvince: String? = null
) : Parcelable
