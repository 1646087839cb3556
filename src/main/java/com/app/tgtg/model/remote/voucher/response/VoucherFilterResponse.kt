package com.app.tgtg.model.remote.voucher.response

import com.app.tgtg.model.remote.voucher.FilteredStore
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The stores a voucher is limited to ([whitelist]) or not valid in ([blacklist]). */
@Serializable
data class VoucherFilterResponse(
    @SerialName("whitelist")
    val whitelist: List<FilteredStore> = emptyList(),
    @SerialName("blacklist")
    val blacklist: List<FilteredStore> = emptyList()
)
