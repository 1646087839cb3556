/*
 * Carries the result of an address update, an optional address id and a list of possibly null
 * violations, both decoded from JSON and passed between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must use the same field order, or reading a parcel
 * misplaces data.
 */
package com.app.tgtg.model.remote.user.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UpdateAddressResponse(
    @SerialName("address_id")
    val addressId: String? = null,
    @SerialName("violations")
    val violations: List<AddressViolation?>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressId)
        // After the address string, writes a presence flag, the size, then per element 1 plus its
        // data or a lone 0; [v, null] writes 1, 2, 1, v's fields, 0.
        violations?.let { list1 ->
            dest.writeInt(1)
            dest.writeInt(list1.size)
            for (element in list1) {
                if (element == null) {
                    dest.writeInt(0)
                    continue
                }
                dest.writeInt(1)
                element.writeToParcel(dest, flags)
            }
        } ?: kotlin.run { dest.writeInt(0) }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateAddressResponse> = Creator()
    }

    class Creator : Parcelable.Creator<UpdateAddressResponse> {
        override fun createFromParcel(parcel: Parcel): UpdateAddressResponse {
            return UpdateAddressResponse(
                parcel.readString(),
                if (parcel.readInt() != 0) List<AddressViolation?>(parcel.readInt()) { if (parcel.readInt() != 0) kotlinx.parcelize.parcelableCreator<AddressViolation>().createFromParcel(parcel) else null } else null
            )
        }

        override fun newArray(size: Int): Array<UpdateAddressResponse?> {
            return arrayOfNulls(size)
        }
    }
}
