/*
 * Holds a terms type and version that kotlinx.serialization maps to JSON, with the type under the
 * key terms_and_conditions_type. The same data is written to an Android Parcel by writeToParcel
 * and read back by the Parcel constructor, which CREATOR calls.
 */
package com.app.tgtg.model.remote

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApprovedTerms(
    @SerialName("terms_and_conditions_type")
    var type: String? = null,
    var version: Int? = null
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes: a flag of 0 gives a null version with no
     * further read, and 1 makes the next int the version (flag 1 then 3 gives version 3).
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // A presence flag precedes the optional version
        when (val version = version) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(version)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApprovedTerms> {
            override fun createFromParcel(parcel: Parcel): ApprovedTerms {
                return ApprovedTerms(parcel)
            }

            override fun newArray(size: Int): Array<ApprovedTerms?> {
                return arrayOfNulls(size)
            }
        }
    }
}
