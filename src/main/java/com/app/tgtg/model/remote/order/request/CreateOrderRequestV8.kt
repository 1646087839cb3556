/*
 * Order request body that sends the item count plus an optional delivery address id; both fields
 * are mutable and the object is Parcelable.
 */
package com.app.tgtg.model.remote.order.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CreateOrderRequestV8(
    @SerialName("item_count")
    var quantity: Int,
    @SerialName("delivery_address_id")
    var deliveryAddressId: String?
) : Parcelable
