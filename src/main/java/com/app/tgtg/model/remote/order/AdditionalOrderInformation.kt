/*
 * Extra order details that both decode from JSON and parcel; every key has a default, so a sparse
 * response decodes. pickupDocumentHasBeenGenerated is a nullable Boolean, so a missing key stays
 * null and differs from false, while hasProducts falls back to false. Dates arrive as strings and
 * are not parsed here.
 */
package com.app.tgtg.model.remote.order

import android.os.Parcelable
import com.app.tgtg.model.remote.item.DeliveryMethod
import com.app.tgtg.model.remote.user.requests.UserAddress
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AdditionalOrderInformation(
    @SerialName("charity_item_description")
    val charityItemDescription: String? = null,
    @SerialName("manifest_url")
    val manifestUrl: String? = null,
    @SerialName("name_of_redeemer")
    val nameOfRedeemer: String? = null,
    @SerialName("pickup_document_has_been_generated")
    val pickupDocumentHasBeenGenerated: Boolean? = null,
    @SerialName("redeemed_at")
    val redeemedAt: String? = null,
    @SerialName("user_address")
    val userAddress: UserAddress? = null,
    @SerialName("track_and_trace_urls")
    val trackAndTraceUrls: List<String>? = null,
    @SerialName("estimated_delivery")
    val estimatedDelivery: String? = null,
    @SerialName("delivery_method")
    val deliveryMethod: DeliveryMethod? = null,
    @SerialName("has_products")
    val hasProducts: Boolean = false
) : Parcelable
