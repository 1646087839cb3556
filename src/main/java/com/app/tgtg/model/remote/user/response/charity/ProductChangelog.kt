/*
 * Carries a product's change status through JSON and through Android parcels, where the status is
 * written by hand as its enum name.
 */
package com.app.tgtg.model.remote.user.response.charity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The last change to a product of a donation. */
@Serializable
data class ProductChangelog(
    @SerialName("status")
    val status: ProductStatus? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null status is written as a null string, which createFromParcel reads back as null.
        dest.writeString(status?.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductChangelog> = object : Parcelable.Creator<ProductChangelog> {
            // An unknown status name makes valueOf throw.
            override fun createFromParcel(parcel: Parcel) = ProductChangelog(
                parcel.readString()?.let { ProductStatus.valueOf(it) }
            )

            override fun newArray(size: Int) = arrayOfNulls<ProductChangelog>(size)
        }
    }
}
