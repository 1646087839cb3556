/*
 * Holds a menu header's text, subtext and optional type, read from JSON tagged "HEADER" and passed
 * between Android components as a Parcelable; writeToParcel and Creator must keep the same field
 * order.
 */
package com.app.tgtg.model.remote.item.response

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A Header item in the Menu V2
 *
 * @param text text of the header
 * @param subtext subtext of the header
 * @param elementType the header type
 */
@Serializable
@SerialName("HEADER")
data class HeaderMnuV2(
    val text: String?,
    val subtext: String?,
    @SerialName("type") override val elementType: AdapterItemType?
) : ElementMnuV2(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(subtext)
        // A 0 or 1 flag goes first so a null type survives the round trip; the reader reads a name
        // only after a nonzero flag.
        if (elementType == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The type is stored by name, so renaming an AdapterItemType constant makes valueOf
            // throw on reading.
            dest.writeString(elementType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HeaderMnuV2> {
        override fun createFromParcel(parcel: Parcel): HeaderMnuV2 {
            return HeaderMnuV2(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else AdapterItemType.valueOf(parcel.readString()!!) }
            )
        }

        override fun newArray(size: Int): Array<HeaderMnuV2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderMnuV2> = Creator()
    }
}
