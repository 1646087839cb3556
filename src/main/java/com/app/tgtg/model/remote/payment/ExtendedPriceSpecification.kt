package com.app.tgtg.model.remote.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Price specifications per quantity, with and without using the user's vouchers. */
@Serializable
data class ExtendedPriceSpecification(
    @SerialName("price_specifications_voucher")
    val priceSpecificationsVoucher: List<PriceSpecification>? = null,
    @SerialName("price_specifications_no_voucher")
    val priceSpecificationsNoVoucher: List<PriceSpecification>? = null,
    @SerialName("total_voucher_amount_available")
    val totalVoucherAmountAvailable: Price? = null,
    @SerialName("max_item_quantity_count")
    val maxItemQuantityCount: Int? = null
)
