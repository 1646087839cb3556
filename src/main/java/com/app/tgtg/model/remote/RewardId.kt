/*
 * Wraps a reward id string as a value class that is serialized as the bare string and made
 * Parcelable by hand.
 */
package com.app.tgtg.model.remote

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class RewardId(val value: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardId> = object : Parcelable.Creator<RewardId> {
            // Reads back the one string writeToParcel wrote; a null there throws through the !!
            // operator.
            override fun createFromParcel(parcel: Parcel) = RewardId(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<RewardId>(size)
        }
    }
}
