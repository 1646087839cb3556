/*
 * One voucher with its usages; decoding fails without a voucher, while missing usages give an
 * empty list.
 */
package com.app.tgtg.model.remote.voucher.response

import com.app.tgtg.model.remote.voucher.BasicVoucher
import com.app.tgtg.model.remote.voucher.VoucherUsageDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VoucherDetailsResponse(
    @SerialName("voucher")
    val voucher: BasicVoucher,
    @SerialName("voucher_usage_details")
    val voucherUsageDetails: List<VoucherUsageDetails> = emptyList()
)
