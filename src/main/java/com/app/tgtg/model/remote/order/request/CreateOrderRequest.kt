/*
 * Order request body that sends the quantity under the item_count key and is Parcelable for
 * passing between components.
 */
package com.app.tgtg.model.remote.order.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CreateOrderRequest(
    @SerialName("item_count")
    var quantity: Int
) : Parcelable
