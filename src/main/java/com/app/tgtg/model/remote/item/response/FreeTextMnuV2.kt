/*
 * A free-text menu element, registered as the ElementMnuV2 subtype with the serial name FREE_TEXT.
 * Its Parcel form is the text string, then a 0 or 1 flag, then the element type's enum name only
 * when the flag is 1. With a null type, only the text and a 0 are written.
 */
package com.app.tgtg.model.remote.item.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType

@Serializable
@SerialName("FREE_TEXT")
data class FreeTextMnuV2(
    @SerialName("text")
    val text: String?,
    @SerialName("type")
    override val elementType: AdapterItemType?): ElementMnuV2(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        elementType?.let{
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
    }

    class Creator : Parcelable.Creator<FreeTextMnuV2> {
        /**
         * Reads must mirror writeToParcel's order; valueOf throws on a name that is not in
         * AdapterItemType.
         */
        override fun createFromParcel(parcel: Parcel) = FreeTextMnuV2(
            parcel.readString(),
            parcel.readInt().let{if(it==0) null else it.let{AdapterItemType.valueOf(parcel.readString()!!)}}
        )
        override fun newArray(size: Int) = arrayOfNulls<FreeTextMnuV2>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreeTextMnuV2> = Creator()
    }
}
