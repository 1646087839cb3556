/*
 * Describes where a store is: address, extra text and coordinates.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The address defaults to an empty Address, so it is never null.
 */
@Parcelize
@Serializable
data class StoreLocation(
    @SerialName("address")
    val address: Address = Address(),
    @SerialName("information")
    val information: String? = null,
    @SerialName("location")
    val latLngInfo: LatLngInfo? = null
) : Parcelable
