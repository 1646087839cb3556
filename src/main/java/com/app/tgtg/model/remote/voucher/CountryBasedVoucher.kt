package com.app.tgtg.model.remote.voucher

import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.voucher.response.VoucherType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A voucher for a number of free bags in one country, each up to [maxItemPrice]. */
@Parcelize
@Serializable
@SerialName("REGULAR")
data class CountryBasedVoucher(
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
    @SerialName("country_id")
    val countryId: String? = null,
    @SerialName("max_item_price")
    val maxItemPrice: Price? = null,
    @SerialName("number_of_items")
    val numberOfItems: Int? = null,
    @SerialName("items_left")
    val itemsLeft: Int = 0
) : BasicVoucher()
