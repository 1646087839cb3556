/*
 * Models a list element that wraps one item and an optional adapter type, serialized under the
 * "LINE" discriminator, with its Parcel form written by hand. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: first the item's own parcel data, then
 * a presence flag, then the type name.
 */
package com.app.tgtg.model.remote.item.response

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("LINE")
data class LineMnuV2(
    val item: BaseItemMnuV2,
    @SerialName("type") override val elementType: AdapterItemType?,
) : ElementMnuV2(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        item.writeToParcel(parcel, flags)
        // A nullable enum cannot be written as a string directly, so an int flag comes first: 0
        // means null and no string follows, and 1 means the enum name follows.
        if (elementType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(elementType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LineMnuV2> {
            override fun createFromParcel(parcel: Parcel): LineMnuV2 {
                return LineMnuV2(
                    item = kotlinx.parcelize.parcelableCreator<BaseItemMnuV2>().createFromParcel(parcel),
                    elementType = if (parcel.readInt() == 0) null else AdapterItemType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<LineMnuV2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
