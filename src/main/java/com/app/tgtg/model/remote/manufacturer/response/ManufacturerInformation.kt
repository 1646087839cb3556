/*
 * Parcel details for an item screen; every key is optional, decoding to null except free_delivery,
 * which falls back to false, and faqList carries ItemDetailsFaqItem entries that start folded.
 */
package com.app.tgtg.model.remote.manufacturer.response

import android.os.Parcelable
import com.app.tgtg.model.remote.payment.Price
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ManufacturerInformation(
    @SerialName("brand")
    val brand: Brand? = null,
    @SerialName("estimated_delivery")
    val estimatedDelivery: String? = null,
    @SerialName("faq_list")
    val faqList: List<ItemDetailsFaqItem>? = null,
    @SerialName("free_delivery")
    val isFreeDelivery: Boolean = false,
    @SerialName("items_sold_today")
    val itemsSoldToday: Int? = null,
    @SerialName("parcel_type")
    val parcelType: String? = null,
    @SerialName("price_before_discount")
    val priceBeforeDiscount: Price? = null,
    @SerialName("product_count")
    val productCount: Int? = null
) : Parcelable
