/*
 * Names the special card an item is shown in and parcels it by hand as the enum constant's name.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The special card an item is shown in, named by [ItemCardTypeEnum]. */
@Serializable
data class ItemCardType(
    @SerialName("type")
    val type: ItemCardTypeEnum? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the constant's name, or null when no type is set; createFromParcel reads this one
     * string back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type?.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemCardType> = object : Parcelable.Creator<ItemCardType> {
            // valueOf throws if the parcel holds a name that is not a constant of
            // ItemCardTypeEnum.
            override fun createFromParcel(parcel: Parcel) =
                ItemCardType(parcel.readString()?.let { ItemCardTypeEnum.valueOf(it) })

            override fun newArray(size: Int) = arrayOfNulls<ItemCardType>(size)
        }
    }
}
