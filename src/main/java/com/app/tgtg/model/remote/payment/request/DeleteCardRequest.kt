/*
 * Request body naming a stored card to delete, serialized by kotlinx.serialization under
 * payment_provider and provider_token keys, and also Parcelable; the parcel constructor must read
 * fields in exactly the order writeToParcel writes them.
 */
package com.app.tgtg.model.remote.payment.request

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.remote.order.response.PaymentProvider
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteCardRequest(
    @SerialName("payment_provider") val paymentProvider: PaymentProvider?,
    @SerialName("provider_token") val cardIdentifier: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PaymentProvider.valueOf(parcel.readString()!!),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (paymentProvider == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(paymentProvider.name)
        }
        parcel.writeString(cardIdentifier)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android needs to rebuild instances
         * from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteCardRequest> =
            object : Parcelable.Creator<DeleteCardRequest> {
                override fun createFromParcel(parcel: Parcel): DeleteCardRequest {
                    return DeleteCardRequest(parcel)
                }

                override fun newArray(size: Int): Array<DeleteCardRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
