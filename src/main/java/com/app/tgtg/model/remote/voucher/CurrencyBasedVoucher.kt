package com.app.tgtg.model.remote.voucher

import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.voucher.response.VoucherType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A voucher worth an amount of money, of which [currentAmount] is left. */
@Parcelize
@Serializable
@SerialName("EASY")
data class CurrencyBasedVoucher(
    @SerialName("id")
    override val id: String,
    @SerialName("name")
    override val name: String? = null,
    @SerialName("short_description")
    override val shortDescription: String? = null,
    @SerialName("state")
    override val state: VoucherState? = null,
    @SerialName("voucher_type")
    override val voucherType: VoucherType? = null,
    @SerialName("valid_from")
    override val validFromUtc: String? = null,
    @SerialName("valid_to")
    override val validToUtc: String? = null,
    @SerialName("terms_link")
    override val termsLink: String? = null,
    @SerialName("store_filter_type")
    override val storeVoucherFilterType: StoreVoucherFilterType? = null,
    @SerialName("original_amount")
    val originalAmount: Price? = null,
    @SerialName("current_amount")
    val currentAmount: Price? = null
) : BasicVoucher()
