/*
 * Holds one widget entry decoded from JSON and passes it through Android parcels with a
 * hand-written writer and CREATOR. writeToParcel and createFromParcel must keep the same field
 * order, since a parcel carries no field names.
 */
package com.app.tgtg.model.remote.widgets.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One favourite store as the home-screen widget shows it. */
@Serializable
data class FavouriteWidgetItem(
    @SerialName("item_id")
    val itemId: String,
    @SerialName("store_name")
    val storeName: String? = null,
    @SerialName("store_logo_url")
    val storeLogoUrl: String? = null,
    @SerialName("items_available")
    val itemsAvailable: Int = 0,
    @SerialName("pickup_start")
    val pickupStart: String? = null,
    @SerialName("pickup_end")
    val pickupEnd: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // itemId is non-null, so the reader's !! holds for parcels written here.
        dest.writeString(itemId)
        dest.writeString(storeName)
        dest.writeString(storeLogoUrl)
        // Written as an int in the middle, so the reader must call readInt at this same position.
        dest.writeInt(itemsAvailable)
        dest.writeString(pickupStart)
        dest.writeString(pickupEnd)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, as Android requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FavouriteWidgetItem> = object : Parcelable.Creator<FavouriteWidgetItem> {
            override fun createFromParcel(parcel: Parcel) = FavouriteWidgetItem(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<FavouriteWidgetItem>(size)
        }
    }
}
