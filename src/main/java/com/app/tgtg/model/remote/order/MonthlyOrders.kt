package com.app.tgtg.model.remote.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The orders of one calendar month; [month] runs from 1 to 12. */
@Parcelize
@Serializable
data class MonthlyOrders(
    @SerialName("year")
    val year: Int,
    @SerialName("month")
    val month: Int,
    @SerialName("magic_bag_count")
    val magicBagCount: Int = 0,
    @SerialName("orders")
    val orderList: List<Order> = emptyList()
) : Parcelable
