package com.app.tgtg.model.remote.mapService

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A place found by the location search. */
@Parcelize
@Serializable
data class Locations(
    @SerialName("name")
    val name: String? = null,
    @SerialName("address")
    val address: String? = null,
    @SerialName("location")
    val location: GeoLocation? = null
) : Parcelable
