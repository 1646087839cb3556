/*
 * Coordinates that serialize by name and parcel by hand through writeToParcel and CREATOR; the two
 * must keep the same field order.
 */
package com.app.tgtg.model.remote.mapService

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeoLocation(
    @SerialName("latitude")
    val latitude: Double = 0.0,
    @SerialName("longitude")
    val longitude: Double = 0.0
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Latitude is written first; createFromParcel reads in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoLocation> = object : Parcelable.Creator<GeoLocation> {
            // Kotlin evaluates arguments left to right, so the first readDouble fills latitude and
            // the second longitude.
            override fun createFromParcel(parcel: Parcel) = GeoLocation(parcel.readDouble(), parcel.readDouble())

            override fun newArray(size: Int) = arrayOfNulls<GeoLocation>(size)
        }
    }
}
