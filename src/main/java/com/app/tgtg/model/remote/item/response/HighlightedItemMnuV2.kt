/*
 * Wraps one item as a serializable element tagged as a highlighted item, and copies it through an
 * Android Parcel by hand. The item is written first, then a 0/1 flag and the enum name when the
 * type is present. Creator reads these values back in that same order, so the two methods must
 * change together.
 */
package com.app.tgtg.model.remote.item.response

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("HIGHLIGHTED_ITEM")
data class HighlightedItemMnuV2(
    val item: BaseItemMnuV2,
    @SerialName("type")
    override val elementType: AdapterItemType?,
) : ElementMnuV2(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        item.writeToParcel(parcel, flags)

        // The flag tells the reader whether a name string follows; 0 means null and nothing more
        // is written.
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
        val CREATOR: Parcelable.Creator<HighlightedItemMnuV2> = Creator()
    }

    class Creator : Parcelable.Creator<HighlightedItemMnuV2> {
        override fun createFromParcel(parcel: Parcel): HighlightedItemMnuV2 {
            // AdapterItemType.valueOf throws if the stored name matches no enum constant.
            return HighlightedItemMnuV2(
                kotlinx.parcelize.parcelableCreator<BaseItemMnuV2>().createFromParcel(parcel),
                parcel.readInt().let { if (it == 0) null else AdapterItemType.valueOf(parcel.readString()!!) })
        }

        override fun newArray(size: Int): Array<HighlightedItemMnuV2?> {
            return arrayOfNulls(size)
        }
    }
}
