/*
 * Holds one would-buy-again flag, serialized under the would_buy_again key and parceled as a
 * single int.
 */
package com.app.tgtg.model.remote.order.request

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WouldBuyAgainRequest(
    @SerialName("would_buy_again")
    var wouldBuyAgain: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WouldBuyAgainRequest> = Creator()
    }

    class Creator : Parcelable.Creator<WouldBuyAgainRequest> {

        /**
         * Reads the one int that writeToParcel wrote; any nonzero value gives true.
         */
        override fun createFromParcel(parcel: Parcel): WouldBuyAgainRequest {
            return WouldBuyAgainRequest(
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<WouldBuyAgainRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // True is written as 1 and false as 0, matching the nonzero check on read.
        dest.writeInt(if (wouldBuyAgain) 1 else 0)
    }
}
