package com.app.tgtg.model.remote.invitation

import android.os.Parcelable
import com.app.tgtg.model.remote.brief.BriefItemInfo
import com.app.tgtg.model.remote.brief.BriefStoreInfo
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.order.OrderType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What the invited person sees of the order: store, item, amount and pickup window. */
@Parcelize
@Serializable
data class OrderDataForInvitation(
    @SerialName("order_type")
    val orderType: OrderType? = null,
    @SerialName("quantity")
    val quantity: Int = 1,
    @SerialName("pickup_interval")
    val pickupInterval: PickupInterval? = null,
    @SerialName("store_info")
    val storeInfo: BriefStoreInfo,
    @SerialName("item_info")
    val itemInfo: BriefItemInfo
) : Parcelable
