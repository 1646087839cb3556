package com.app.tgtg.model.remote.voucher

import android.os.Parcelable
import com.app.tgtg.model.remote.payment.Price
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One use of a voucher: where, when and for how much or how many bags. */
@Parcelize
@Serializable
data class VoucherUsageDetails(
    @SerialName("type")
    val type: UsageDetailsType,
    @SerialName("store_name")
    val storeName: String? = null,
    @SerialName("store_logo_url")
    val storeLogoUrl: String? = null,
    @SerialName("used_at_utc")
    val usedAtUtc: String? = null,
    @SerialName("price")
    val price: Price? = null,
    @SerialName("number_of_items")
    val numberOfItems: Int? = null
) : Parcelable
