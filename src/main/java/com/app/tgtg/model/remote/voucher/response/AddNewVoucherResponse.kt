/*
 * The answer to adding a voucher: a state and the voucher, decoded as REGULAR or EASY by its
 * serial name.
 */
package com.app.tgtg.model.remote.voucher.response

import com.app.tgtg.model.remote.voucher.AddVoucherState
import com.app.tgtg.model.remote.voucher.BasicVoucher
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddNewVoucherResponse(
    @SerialName("state")
    val state: AddVoucherState? = null,
    @SerialName("voucher")
    val voucher: BasicVoucher? = null
)
