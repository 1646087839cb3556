/*
 * Request body that sends a voucher code under voucher_code.
 */
package com.app.tgtg.model.remote.voucher.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddVoucherRequest(
    @SerialName("voucher_code")
    val voucherCode: String
)
