/*
 * Holds a product decoded from JSON, with defaults for absent fields, and flattens it into an
 * Android Parcel so it can pass between components. writeToParcel and Creator.createFromParcel
 * must handle the same fields in the same order. A nested ProductChangelog is written inline
 * behind a presence flag.
 */
package com.app.tgtg.model.remote.user.response.charity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class Product(
        val name: String = "",
        val quantity: Long = 1,
        @SerialName("logo_url")
        val logo: String? = null,
        val measurement: String? = null,
        val changelog: ProductChangelog? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            writeLong(quantity)
            writeString(logo)
            writeString(measurement)
            // Writes 0 when there is no changelog and 1 when one follows, and the reader checks
            // this int before decoding.
            if (changelog == null) {
                writeInt(0)
            } else {
                writeInt(1)
                changelog.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }

    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            // Reads fields in write order. name comes back non-null because writeToParcel always
            // writes the non-null name.
            return Product(
                    name = parcel.readString()!!,
                    quantity = parcel.readLong(),
                    logo = parcel.readString(),
                    measurement = parcel.readString(),
                    changelog = if (parcel.readInt() == 0) null else {
                        ProductChangelog.CREATOR.createFromParcel(parcel)
                    }
            )
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
