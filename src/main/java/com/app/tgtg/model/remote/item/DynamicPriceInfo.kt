/*
 * Holds optional dynamic price flags, read from JSON and also passed between Android components as
 * a Parcelable. Each nullable Boolean is parceled as a presence int, then a value int only when it
 * is present. For example, isRecurring = true writes 1, 1, while null writes only 0. The reader
 * follows the same layout.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcel
import android.os.Parcelable
import java.util.Objects
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DynamicPriceInfo(
    @SerialName("type") var type: String? = null,
    @SerialName("is_recurring") var isRecurring: Boolean? = null,
    @SerialName("is_personal") var isPersonal: Boolean? = null,
) : Parcelable {
    /**
     * Hashes the same three properties the data class compares in equals. Because they are vars,
     * the hash changes if any of them is reassigned.
     */
    override fun hashCode(): Int {
        return Objects.hash(type, isRecurring, isPersonal)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(if (isRecurring == null) 0 else 1)
        isRecurring?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (isPersonal == null) 0 else 1)
        isPersonal?.let { parcel.writeInt(if (it) 1 else 0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicPriceInfo> = Creator()
    }

    class Creator : Parcelable.Creator<DynamicPriceInfo> {
        override fun createFromParcel(parcel: Parcel): DynamicPriceInfo {
            return DynamicPriceInfo(
                type = parcel.readString(),
                isRecurring = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isPersonal = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<DynamicPriceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
