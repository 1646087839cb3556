/*
 * Decoded JSON pairing an order id with an item name, Parcelable for passing between Android
 * components.
 */
package com.app.tgtg.model.remote.manufacturer.response

import android.os.Parcelable
import com.app.tgtg.model.remote.OrderId
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both properties default to null, so either JSON key may be absent.
 */
@Serializable
@Parcelize
data class ManufacturerRateableOrder(
    @SerialName("order_id")
    var orderId: OrderId? = null,
    @SerialName("item_name")
    var itemName: String? = null
) : Parcelable
