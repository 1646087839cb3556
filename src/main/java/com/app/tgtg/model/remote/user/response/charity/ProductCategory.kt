/*
 * Carries a product category's code, key and label decoded from JSON and lets it travel in an
 * Android Parcel. Writing and reading use the same field order.
 */
package com.app.tgtg.model.remote.user.response.charity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
class ProductCategory(
    val code: Int,
    val key: String,
    val label: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(code)
            writeString(key)
            writeString(label)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCategory> = Creator()
    }

    class Creator : Parcelable.Creator<ProductCategory> {
        override fun createFromParcel(parcel: Parcel): ProductCategory {
            // Arguments follow the write order int, string, string. Both strings were written from
            // non-null fields, so the !! reads hold.
            return ProductCategory(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProductCategory?> {
            return arrayOfNulls(size)
        }
    }
}
