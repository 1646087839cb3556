/*
 * Holds an optional card type and text, read from the JSON keys "type" and "text", and writes them
 * to a Parcel by hand. The Creator must read the fields in the same order that writeToParcel
 * writes them.
 */
package com.app.tgtg.model.remote.item.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import android.os.Parcel
import android.os.Parcelable

@Serializable
data class ExtraCard(
    @SerialName("type")
    var extraCardType: ExtraCardType?=null,
    @SerialName("text")
    var extraCardText: String?=null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 1 or 0 flag marks whether an enum name follows, so a null type writes no
        // string.
        extraCardType?.let{
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0                    )
        dest.writeString(extraCardText)
    }

    class Creator : Parcelable.Creator<ExtraCard> {
        override fun createFromParcel(parcel: Parcel) = ExtraCard(
            parcel.readInt().let { if(it==0) null else ExtraCardType.valueOf(parcel.readString()!!) },
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<ExtraCard>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraCard> = Creator()
    }
}
