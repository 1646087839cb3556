/*
 * Parcels an item tag by hand as three strings in a fixed order.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A tag shown on an item card; [id] is one of the [ItemTag] names. */
@Serializable
data class ItemTagInfo(
    @SerialName("id")
    val id: String,
    @SerialName("short_text")
    val shortText: String = "",
    @SerialName("long_text")
    val longText: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes id, shortText and longText in this order, which must match the three reads in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(shortText)
        dest.writeString(longText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemTagInfo> = object : Parcelable.Creator<ItemTagInfo> {
            // The first two reads assert non-null, matching the non-null id and shortText that
            // writeToParcel stores. The third read may return null, since longText is nullable.
            override fun createFromParcel(parcel: Parcel) =
                ItemTagInfo(parcel.readString()!!, parcel.readString()!!, parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<ItemTagInfo>(size)
        }
    }
}
