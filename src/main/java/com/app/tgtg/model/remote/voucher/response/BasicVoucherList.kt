/*
 * A list of vouchers, each decoded as REGULAR or EASY; a missing key gives an empty list.
 */
package com.app.tgtg.model.remote.voucher.response

import com.app.tgtg.model.remote.voucher.BasicVoucher
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BasicVoucherList(
    @SerialName("vouchers")
    val vouchers: List<BasicVoucher> = emptyList()
)
