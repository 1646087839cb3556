/*
 * Holds a pickup address and optional coordinates, parcelled by hand as two nested Parcelables.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PickupLocation(
    @SerialName("address")
    val address: Address = Address(),
    @SerialName("location")
    val latLngInfo: LatLngInfo? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes address first, then latLngInfo; createFromParcel must read them back in the same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(address, flags)
        dest.writeParcelable(latLngInfo, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupLocation> = object : Parcelable.Creator<PickupLocation> {
            // A null address read back becomes an empty Address, keeping the field non-null. A
            // null latLngInfo stays null.
            override fun createFromParcel(parcel: Parcel) = PickupLocation(
                parcel.readParcelable(Address::class.java.classLoader) ?: Address(),
                parcel.readParcelable(LatLngInfo::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<PickupLocation>(size)
        }
    }
}
