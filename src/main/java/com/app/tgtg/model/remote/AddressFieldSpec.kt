/*
 * Describes the input rules for one address field: which field it is, whether it is required, its
 * maximum length, a regex and a keyboard type. JSON keys map through the serial names, while
 * Parcel transfer is written by hand. writeToParcel and createFromParcel must handle the fields in
 * the same order. Every nullable value except regex is preceded by an int flag: 0 means null and 1
 * means a value follows. Enums travel as their names.
 */
package com.app.tgtg.model.remote

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.remote.user.response.AddressField
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressFieldSpec(
    @SerialName("field")
    var fieldName: AddressField?=null,
    var required: Boolean? = null,
    @SerialName("max_length")
    var maxLength: Int? = null,
    var regex: String? = null,
    @SerialName("keyboard_type")
    var keyboardType: ServerKeyboardTypes? = null
) : Parcelable {


    override fun describeContents() = 0

    /**
     * For example, maxLength 40 writes 1 then 40, while a null maxLength writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            fieldName?.let {
                writeInt(1)
                writeString(it.name)
            } ?: run {
                writeInt(0)
            }
            required?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run {
                writeInt(0)
            }
            maxLength?.let {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }

            // Regex has no presence flag because writeString and readString carry null themselves.
            writeString(regex)
            keyboardType?.let {
                writeInt(1)
                writeString(it.name)
            } ?: run {
                writeInt(0)
            }
        }

    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressFieldSpec> {
            override fun createFromParcel(parcel: Parcel): AddressFieldSpec = parcel.run {
                // Reads follow the write order, and valueOf throws if a name is not an enum
                // constant.
                AddressFieldSpec(
                    fieldName = if (readInt() == 0) null else AddressField.valueOf(readString()!!),
                    required = if (readInt()==0) null else readInt() != 0,
                    maxLength = if (readInt()==0) null else readInt(),
                    regex = readString(),
                    keyboardType = if (readInt()==0) null else ServerKeyboardTypes.valueOf(readString()!!)
                )
            }

            override fun newArray(size: Int): Array<AddressFieldSpec?> {
                return arrayOfNulls(size)
            }
        }

    }
}
