/*
 * Pairs an order with its change list and implements Parcelable by hand rather than through
 * Parcelize.
 */
package com.app.tgtg.model.remote.order

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An order together with the changes the store or charity made to it. */
@Serializable
data class OrderChanges(
    @SerialName("order")
    val order: Order,
    @SerialName("changes")
    val changes: List<Changes>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the order, then the changes; createFromParcel reads them in the same order, so the
     * two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(order, flags)
        // A null list is written as a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(changes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderChanges> = object : Parcelable.Creator<OrderChanges> {
            @Suppress("DEPRECATION")
            override fun createFromParcel(parcel: Parcel) = OrderChanges(
                parcel.readParcelable(Order::class.java.classLoader)!!,
                parcel.createTypedArrayList(Changes.CREATOR)
            )

            override fun newArray(size: Int) = arrayOfNulls<OrderChanges>(size)
        }
    }
}
