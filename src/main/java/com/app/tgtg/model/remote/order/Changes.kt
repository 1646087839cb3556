/*
 * Holds one change to an order, read from JSON with kotlinx.serialization and passed between
 * Android components through a hand-written Parcelable. writeToParcel and createFromParcel must
 * use the same field order: the type name, then timestamp, then a presence flag followed by
 * oldValue's own data.
 */
package com.app.tgtg.model.remote.order

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Changes(
    var type: UpdateNotificationType,
    var timestamp: String? = null,
    @SerialName("old_value")
    var oldValue: OldValue? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Changes> = Creator()
    }

    class Creator : Parcelable.Creator<Changes> {
        override fun createFromParcel(parcel: Parcel): Changes {
            // The type comes back through valueOf on the stored name, so a name with no matching
            // constant throws here.
            return Changes(
                UpdateNotificationType.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<OldValue>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Changes?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(timestamp)
        val ov = oldValue
        // The 0 or 1 flag tells createFromParcel whether OldValue data follows.
        if (ov == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ov.writeToParcel(parcel, flags)
        }
    }
}
