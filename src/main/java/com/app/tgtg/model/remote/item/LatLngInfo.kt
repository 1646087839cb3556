/*
 * Holds a coordinate pair, decoded from JSON and parcelled through Parcelize.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to 0.0, so an absent coordinate reads as latitude and longitude zero.
 */
@Parcelize
@Serializable
data class LatLngInfo(
    @SerialName("latitude")
    val latitude: Double = 0.0,
    @SerialName("longitude")
    val longitude: Double = 0.0
) : Parcelable
