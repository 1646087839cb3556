package com.app.tgtg.model.remote.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What [quantity] bags cost: the parts of the price and the [total] to pay. */
@Parcelize
@Serializable
data class PriceSpecification(
    @SerialName("price_lines")
    val priceLines: List<Price> = emptyList(),
    @SerialName("voucher_amount")
    val voucherAmount: Price? = null,
    @SerialName("quantity")
    val quantity: Int,
    @SerialName("total")
    val total: Price
) : Parcelable
