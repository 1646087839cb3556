/*
 * Wraps the order list found under the JSON key orders and makes it Parcelable. writeToParcel
 * writes the list size and then each OrderChanges entry. Creator reads that count first and
 * rebuilds exactly that many entries in the same order, so both sides must stay in step.
 */
package com.app.tgtg.model.remote.order

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CharityOrderListResult(
    @SerialName("orders")
    var orderList: List<OrderChanges> = ArrayList(),
):Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CharityOrderListResult> = Creator()
    }

    class Creator : Parcelable.Creator<CharityOrderListResult> {
        override fun createFromParcel(p: Parcel): CharityOrderListResult {
            // An empty list is written as a count of 0 and comes back as an empty ArrayList.
            val count = p.readInt()
            val orderList = ArrayList<OrderChanges>(count).apply {
                repeat(count) { add(OrderChanges.CREATOR.createFromParcel(p)) }
            }
            return CharityOrderListResult(orderList)
        }

        override fun newArray(size: Int): Array<CharityOrderListResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p: Parcel, flags: Int) {
        orderList.run { p.writeInt(size); forEach { it.writeToParcel(p, flags) } }

    }
}
