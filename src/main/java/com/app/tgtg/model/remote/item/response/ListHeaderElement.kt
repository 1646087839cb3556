/*
 * Holds a group header with an optional title, an optional subtitle and a required adapter type,
 * and writes it to a Parcel by hand as three strings that createFromParcel reads back in the same
 * order.
 */
package com.app.tgtg.model.remote.item.response

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ListHeaderElement(
    val groupTitle: String?,
    val groupSubtitle: String?,
    @SerialName("type") override val elementType: AdapterItemType
) : ElementMnuV2() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupTitle)
        parcel.writeString(groupSubtitle)
        // The enum is stored by its name, so valueOf in createFromParcel throws
        // IllegalArgumentException if that name no longer exists in AdapterItemType.
        parcel.writeString(elementType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListHeaderElement> {
            override fun createFromParcel(parcel: Parcel): ListHeaderElement {
                return ListHeaderElement(
                    groupTitle = parcel.readString(),
                    groupSubtitle = parcel.readString(),
                    elementType = parcel.readString()!!.let { AdapterItemType.valueOf(it) }
                )
            }

            override fun newArray(size: Int): Array<ListHeaderElement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
